/*
 * Shows a single AdMob banner over the AIR activity, at the gravity stored on the shared context.
 * Each ShowBannerAds call destroys the previous banner and requests a new one, which is attached
 * to the window only when its ad loads. The static adView holds the current request and globalView
 * the banner actually attached; DestoryAdsView clears both.
 */
package com.dalvara.extensions.android.chartboost;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ChartboostBanner {
    public static AdView adView = null;
    public static View globalView = null;
    protected ChartboostContext context;
    public ChartboostBanner(ChartboostContext ctx) {
        context=ctx;
        ShowBannerAds();
    }


    public void ShowBannerAds() {
        // 销毁已有广告
        if (adView != null) {
            // adView is set as soon as a banner is requested, whether or not its ad has loaded yet.
            DestoryAdsView();
        }
        // 初始化广告
        adView = new AdView(context.getActivity());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /* AdListener接口 管理接收、失败消息 */
        final AdListener admob_listener = new AdListener() {
            @Override
            // 在接收消息之后
            public void onAdLoaded() {
                // globalView stays null until a banner is attached, so a later load on the same
                // adView does not add it to the layout a second time.
                if (globalView == null) {
                    //设置广告显示的大小
                    int diWidth, diHeight;
                    diWidth = 320;
                    diHeight = 50;

                    float density = context.getActivity().getResources().getDisplayMetrics().density;
                    // Converts 320x50 dp to pixels; at density 2.0 the view is 640x100 px.
                    FrameLayout.LayoutParams imLayoutParams = new FrameLayout.LayoutParams((int) (diWidth * density), (int) (diHeight * density));
                    // Read when the ad loads, not when it is requested, so the latest adsPosition
                    // applies.
                    imLayoutParams.gravity = context.adsPosition;

                    // 设置广告透明度
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        // setAlpha exists only from API 11 (Honeycomb), hence the check; older
                        // devices show the banner opaque.
                        adView.setAlpha(0.8f);
                    }

                    context.getActivity().addContentView(adView, imLayoutParams);

                    adView.setVisibility(View.VISIBLE);
                    globalView = adView;
                }
            }

            //在接收失败或者请求失败时发生
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

        };
        //给广告设置一个监听器
        adView.setAdListener(admob_listener);
    }

    // 销毁广告
    public void DestoryAdsView() {
        if (adView != null) {
            // Detached from its parent before destroy so it leaves the activity's layout.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adView.destroy();
            adView = null;
            globalView = null;
        }
    }
}
