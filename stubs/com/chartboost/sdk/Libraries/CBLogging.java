// Stand-in for the Chartboost SDK's CBLogging (the Chartboost service can't be had here).
package com.chartboost.sdk.Libraries;

public final class CBLogging {
    public enum Level {
        ALL
    }

    private CBLogging() {
    }
}
