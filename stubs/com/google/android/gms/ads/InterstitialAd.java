// Stand-in for AdMob's InterstitialAd (the AdMob service can't be had here): its load is answered later
// by remote.AdServer; show() shows only a loaded ad and uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import remote.AdServer;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdServer.request(context, ok -> {
            loaded = loaded || ok;
            if (ok) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("AdMob", "interstitial " + adUnitId + " shown");
        }
    }
}
