// Stand-in for the Chartboost SDK (the Chartboost service can't be had here). A cache request is answered
// later by remote.AdServer; show* shows only what is cached and uses it up; a shown ad stays open until
// onBackPressed() closes it and tells the delegate; onDestroy drops what is cached and open.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

import remote.AdServer;

public final class Chartboost {
    public enum CBFramework {
        CBFrameworkAir
    }

    private static final String INTERSTITIAL = "interstitial";
    private static final String MORE_APPS = "more-apps";

    private static Activity activity;
    private static ChartboostDelegate delegate;
    private static final Set<String> cached = new HashSet<>();
    private static String open;
    private static String openLocation;

    private Chartboost() {
    }

    public static void startWithAppId(Activity host, String appId, String appSignature) {
        activity = host;
        Log.i("Chartboost", "started for " + appId);
    }

    /**
     * Framework and logging settings are ignored in this stub.
     */
    public static void setFramework(CBFramework framework) {
    }

    public static void setImpressionsUseActivities(boolean useActivities) {
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setDelegate(ChartboostDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static void onCreate(Activity host) {
        activity = host;
    }

    public static void onStart(Activity host) {
    }

    public static void onResume(Activity host) {
        activity = host;
        Log.i("Chartboost", "session resumed");
    }

    public static void onPause(Activity host) {
        Log.i("Chartboost", "session paused");
    }

    public static void onStop(Activity host) {
    }

    public static void onDestroy(Activity host) {
        cached.clear();
        open = null;
    }

    public static void cacheInterstitial(String location) {
        cache(INTERSTITIAL, location);
    }

    public static void cacheMoreApps(String location) {
        cache(MORE_APPS, location);
    }

    private static void cache(String kind, String location) {
        AdServer.request(activity, ok -> {
            if (ok) {
                // On success this stub only records the cache entry and calls no delegate, whereas
                // the Chartboost SDK reports a cached ad through didCacheInterstitial or
                // didCacheMoreApps.
                cached.add(kind + "@" + location);
            } else if (kind.equals(INTERSTITIAL)) {
                delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
            } else {
                delegate.didFailToLoadMoreApps(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(INTERSTITIAL + "@" + location);
    }

    public static boolean hasMoreApps(String location) {
        return cached.contains(MORE_APPS + "@" + location);
    }

    public static void showInterstitial(String location) {
        show(INTERSTITIAL, location);
    }

    public static void showMoreApps(String location) {
        show(MORE_APPS, location);
    }

    private static void show(String kind, String location) {
        // In this stub an uncached location shows nothing, while the Chartboost SDK fetches the ad
        // and then shows it.
        if (cached.remove(kind + "@" + location)) {
            open = kind;
            openLocation = location;
            Log.i("Chartboost", kind + " shown at " + location);
        }
    }

    public static boolean onBackPressed() {
        if (open == null) {
            return false;
        }
        String closed = open;
        open = null;
        Log.i("Chartboost", closed + " closed");
        if (closed.equals(INTERSTITIAL)) {
            delegate.didDismissInterstitial(openLocation);
        } else {
            delegate.didDismissMoreApps(openLocation);
        }
        return true;
    }
}
