// Stand-in for the InMobi SDK's IMInterstitial (the InMobi service can't be had here): its load is
// answered later by remote.AdServer; show() shows only a READY ad. State: INIT, LOADING, READY, ACTIVE.
package com.inmobi.monetization;

import android.app.Activity;
import android.util.Log;

import remote.AdServer;

public class IMInterstitial {
    public enum State {
        INIT, LOADING, READY, ACTIVE
    }

    private final Activity activity;
    private final String propertyId;
    private IMInterstitialListener listener;
    private State state = State.INIT;

    public IMInterstitial(Activity activity, String propertyId) {
        this.activity = activity;
        this.propertyId = propertyId;
    }

    public void setIMInterstitialListener(IMInterstitialListener listener) {
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    public void loadInterstitial() {
        state = State.LOADING;
        AdServer.request(activity, ok -> {
            state = ok ? State.READY : State.INIT;
            if (ok) {
                listener.onInterstitialLoaded(this);
            } else {
                listener.onInterstitialFailed(this, IMErrorCode.NETWORK_ERROR);
            }
        });
    }

    public void show() {
        if (state == State.READY) {
            state = State.ACTIVE;
            Log.i("InMobi", "interstitial " + propertyId + " shown");
            listener.onShowInterstitialScreen(this);
        }
    }
}
