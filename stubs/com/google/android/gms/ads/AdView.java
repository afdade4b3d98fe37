// Stand-in for AdMob's banner AdView (the AdMob service can't be had here): a plain View whose load is
// answered later by remote.AdServer. A destroyed banner gets no more callbacks.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import remote.AdServer;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdServer.request(getContext(), ok -> {
            if (destroyed) {
                return;
            }
            if (ok) {
                Log.i("AdMob", "banner " + adUnitId + " loaded, " + adSize.widthDp + "x" + adSize.heightDp + " dp");
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
