// Stand-in for Umeng analytics' AnalyticsConfig (the Umeng service can't be had here).
package com.umeng.analytics;

public final class AnalyticsConfig {
    static String appKey;

    private AnalyticsConfig() {
    }

    public static void setAppkey(String key) {
        appKey = key;
    }
}
