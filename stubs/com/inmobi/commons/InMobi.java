// Stand-in for the InMobi SDK's entry point (the InMobi service can't be had here).
package com.inmobi.commons;

import android.content.Context;
import android.util.Log;

public final class InMobi {
    private InMobi() {
    }

    public static void initialize(Context context, String propertyId) {
        Log.i("InMobi", "initialized for " + propertyId);
    }
}
