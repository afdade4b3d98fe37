// Stand-in for the Chartboost SDK's CBLocation (the Chartboost service can't be had here).
package com.chartboost.sdk;

public final class CBLocation {
    public static final String LOCATION_DEFAULT = "Default";

    private CBLocation() {
    }
}
