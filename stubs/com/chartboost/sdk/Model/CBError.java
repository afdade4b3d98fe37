// Stand-in for the Chartboost SDK's CBError (the Chartboost service can't be had here).
package com.chartboost.sdk.Model;

public final class CBError {
    public enum CBImpressionError {
        INTERNET_UNAVAILABLE
    }

    private CBError() {
    }
}
