// Stand-in for Umeng analytics' MobclickAgent (the Umeng service can't be had here): onResume starts a
// session, onPause ends it and logs its length, onKillProcess logs that the ended sessions were saved.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public final class MobclickAgent {
    private static long sessionStart = -1;
    private static int unsaved;

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        if (sessionStart < 0) {
            sessionStart = SystemClock.elapsedRealtime();
            Log.i("Umeng", "session started for " + AnalyticsConfig.appKey);
        }
    }

    public static void onPause(Context context) {
        if (sessionStart >= 0) {
            Log.i("Umeng", "session ended after " + (SystemClock.elapsedRealtime() - sessionStart) + " ms");
            sessionStart = -1;
            unsaved++;
        }
    }

    public static void onKillProcess(Context context) {
        Log.i("Umeng", "saved " + unsaved + " sessions");
        unsaved = 0;
    }
}
