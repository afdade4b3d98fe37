/*
 * Drives Chartboost interstitial and More Apps ads and the back-button exit flow. The constructor
 * starts the SDK, installs the delegate, forwards the lifecycle calls and caches the first ads.
 * showMoreApps falls back from More Apps to an interstitial and then to the InMobi helper on the
 * shared context. onBackPressed shows an ad before the exit dialog and sets the static bExit flag,
 * so the delegate opens the dialog once that ad is dismissed.
 */
package com.dalvara.extensions.android.chartboost;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

public class ChartboostAdListener {
    String appId = "YOUR_CHARTBOOST_APP_ID";
    String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
    protected ChartboostContext ctx;

    public ChartboostAdListener(ChartboostContext _ctx) {
        ctx = _ctx;
        Chartboostads();
    }

    public void Chartboostads() {
        Chartboost.startWithAppId(ctx.getActivity(), appId, appSignature);
        Chartboost.setFramework(Chartboost.CBFramework.CBFrameworkAir);
        Chartboost.setImpressionsUseActivities(true);
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        // Set before Chartboostinit caches ads, so callbacks from that first caching reach this
        // delegate.
        Chartboost.setDelegate(Delegate);
        Chartboostinit();
    }

    private ChartboostDelegate Delegate = new ChartboostDelegate() {

        @Override
        public void didDismissInterstitial(String location) {
            // Only onBackPressed sets bExit, so other dismissals never open the dialog; the flag
            // is cleared first, so each back press opens the dialog at most once.
            if (bExit) {
                bExit = false;
                ctx.dialog.OverDialog();
            }
        }

        @Override
        public void didDismissMoreApps(String location) {
            if (bExit) {
                bExit = false;
                ctx.dialog.OverDialog();
            }
        }

        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {

            // A failed interstitial load falls back to showMoreApps, which may in turn reach
            // InMobi.
            showMoreApps();
            super.didFailToLoadInterstitial(location, error);
        }

        @Override
        public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
            super.didFailToLoadMoreApps(location, error);
        }
    };


    /**
     * Static, so every instance reads and writes one shared flag.
     */
    public static boolean bExit = false;
    public  void showInterstitial(){
        // Caching is requested only when connected. An ad that is already cached is still shown
        // while offline, and with nothing cached the call shows nothing.
        if (isNetworkConnected()) {
            Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
        }
        if (Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)) {
            Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
        }
    }
    //显示ChartboostAd广告
    public  void showMoreApps(){

        if (isNetworkConnected()) {
            // 缓存指定位置的广告
            Chartboost.cacheMoreApps(CBLocation.LOCATION_DEFAULT);
        }

        //showMoreApps
        if (Chartboost.hasMoreApps(CBLocation.LOCATION_DEFAULT)) {
            Chartboost.showMoreApps(CBLocation.LOCATION_DEFAULT);
        } else if(Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)) {
            Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
        }else{
            // Neither Chartboost ad is cached, so the InMobi helper is used.
            ctx.data.showInmobi();
        }

    }

    public Boolean onBackPressed(){
        Boolean isAd = false;
        // A true result means the SDK consumed the press, so the exit flow is skipped and true is
        // returned.
        if (Chartboost.onBackPressed()) {
            isAd = true;
        }else {
            if (Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)) {
                bExit = true;
                Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
            } else if (Chartboost.hasMoreApps(CBLocation.LOCATION_DEFAULT)) {
                bExit = true;
                Chartboost.showMoreApps(CBLocation.LOCATION_DEFAULT);
            } else {
                ctx.dialog.OverDialog();
            }
        }
        // False whenever the exit flow started, whether through an ad or directly through the
        // dialog.
        return isAd;
    }


    //Chartboostads初始化
    public void Chartboostinit(){
        // Forwards create, start and resume for the AIR activity in that order; dispose later
        // sends pause, stop and destroy.
        Chartboost.onCreate(ctx.getActivity());
        Chartboost.onStart(ctx.getActivity());
        Chartboost.onResume(ctx.getActivity());

        // 确保有网络
        if (isNetworkConnected()) {
            // 缓存插页广告
            Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
            // 缓存更多好的应用内广告
            Chartboost.cacheMoreApps(CBLocation.LOCATION_DEFAULT);
        }
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) ctx.getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A null network info counts as offline, and a connection still being set up counts as
        // connected.
        return ni != null && ni.isConnectedOrConnecting();
    }


}
