/*
 * Shows a full-screen interstitial from InMobi and falls back to an AdMob interstitial. Both ad
 * objects are static, so they are created once and shared by every instance, and the constructor
 * starts an InMobi load straight away. The InMobi listener shows the ad as soon as it loads. It
 * switches to AdMob when loading fails, or when the ad is still in its initial state right after
 * the load request.
 */
package com.adobe.air;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;
import com.dalvara.extensions.android.chartboost.ChartboostContext;

import java.util.Map;

public class AndroidBitmapData {
	protected ChartboostContext context;

	/**
	 * Created lazily by showInmobi and reused by later calls; null until the first call.
	 */
	public static IMInterstitial inmobi_interstitial = null;
	public static InterstitialAd admob_interstitial = null;

	public AndroidBitmapData(ChartboostContext ctx) {
		context = ctx;
		showInmobi();
	}


	//IMInterstitialListener接口声明
	public IMInterstitialListener inmobi_listener = new IMInterstitialListener() {
		//该方法在广告全屏后返回
		@Override
		public void onDismissInterstitialScreen(IMInterstitial arg0) {

		}
		@Override
		public void onInterstitialInteraction(IMInterstitial arg0, Map<String, String> arg1) {

		}
		@Override
		public void onLeaveApplication(IMInterstitial arg0) {

		}

		@Override
		public void onShowInterstitialScreen(IMInterstitial arg0) {

		}

		@Override//加载失败
		public void onInterstitialFailed(IMInterstitial arg0,IMErrorCode arg1) {

			AdmobAdsFull();
		}
		@Override//加载成功
		public void onInterstitialLoaded(IMInterstitial arg0) {

			// Shows the ad the moment it finishes loading, so a successful load is displayed
			// without a separate show call.
			if(inmobi_interstitial!=null){
				inmobi_interstitial.show();
			}

		}
	};

	//插屏仍处于初始状态时改用 AdMob
	public void GetLoadState(){
		if(inmobi_interstitial!=null){
			//这里可以获取状态
			IMInterstitial.State state =inmobi_interstitial.getState();
			if(state == IMInterstitial.State.INIT)
			{
				AdmobAdsFull();
			}
		}
	}


	//显示inmobi广告
	public void showInmobi(){
		if(inmobi_interstitial==null){
			inmobi_interstitial=new IMInterstitial(context.getActivity(),"YOUR_INMOBI_PROPERTY_ID");
		}
		inmobi_interstitial.setIMInterstitialListener(inmobi_listener);//设置监听器
		inmobi_interstitial.loadInterstitial();//加载广告
		// Checked right after the load request: if the ad has not yet left INIT, an AdMob load is
		// started too.
		GetLoadState();
	}
	//AdmobAds
	public void AdmobAdsFull(){
		// Built once with its unit id; later calls reuse it and only send a new request.
		if(admob_interstitial==null){
			admob_interstitial = new InterstitialAd(context.getActivity());
			admob_interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		}
		if (admob_interstitial !=null){
			AdRequest adRequest = new AdRequest.Builder().build();
			admob_interstitial.loadAd(adRequest);
		}
		/* AdListener接口 管理接收、失败消息 */
		final AdListener admob_Listener=new AdListener() {
			// 在接收消息之后发生
			@Override
			public void onAdLoaded(){
				// Displays the AdMob ad once loaded; a new listener object is built and set on
				// every AdmobAdsFull call.
				if(admob_interstitial.isLoaded()){

					//显示广告
					admob_interstitial.show();
				}
			}
			//在接收失败或者请求失败时发生。
			@Override
			public void onAdFailedToLoad(int errorCode){
			}

		};
		/* 为您的插屏广告监听器设置监听器 */
		admob_interstitial.setAdListener(admob_Listener);

	}

}
