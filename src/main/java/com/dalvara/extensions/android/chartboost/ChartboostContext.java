/*
 * Shared state for one extension context: the four helpers built by the start function, plus the
 * banner gravity. getFunctions exposes each native function under the name the AIR side calls it
 * by. dispose ends the Chartboost lifecycle and the Umeng session when the context is released.
 */
package com.dalvara.extensions.android.chartboost;

import android.view.Gravity;

import com.adobe.air.AdobeNationUnit;
import com.adobe.air.AndroidBitmapData;
import com.adobe.air.AndroidOverDialog;
import com.adobe.air.ResumeSessions;
import com.adobe.air.SetAdsPosition;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.chartboost.sdk.Chartboost;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ChartboostContext extends FREContext {

	/**
	 * Stays null until the function registered as onStart runs; the other functions dereference
	 * these fields.
	 */
	public AndroidOverDialog dialog=null;
	public AndroidBitmapData data=null;
	public ChartboostAdListener chartboost=null;
	public ChartboostBanner banner=null;

	/**
	 * Used until SetAdsPosition stores a new value.
	 */
	public int adsPosition = Gravity.RIGHT | Gravity.TOP;//设置广告显示位置   默认值为:  右上



	@Override
	public void dispose() {

		// Activity pause
		Chartboost.onPause(getActivity());
		Chartboost.onStop(getActivity());
		// Destroy the Chartboost object
		Chartboost.onDestroy(getActivity());
		//友盟统计时长
		MobclickAgent.onPause(getActivity());// 统计时长
		//退出应用
		MobclickAgent.onKillProcess(getActivity());
	}


	@Override
	public Map<String, FREFunction> getFunctions() {
		// Keys are the names called from ActionScript; for example "onStop" runs SetAdsPosition
		// and "onPause" runs ShowInterstitial.
		Map<String, FREFunction> hashMap = new HashMap<String,FREFunction>();

		hashMap.put("onResume",new ResumeSessions());
		hashMap.put("onStart",new AdobeNationUnit());//初始化
		hashMap.put("onDestory",new ChartboostBackPressed());//退出弹窗接口
		hashMap.put("ANEMore",new ShowMoreApps());//显示MoreApps页面广告
		hashMap.put("onStop",new SetAdsPosition());//设置横幅位置
		hashMap.put("onPause",new ShowInterstitial());//显示插屏

		return hashMap;
	}


	@Override
	public void dispatchStatusEventAsync(String code, String level) throws IllegalArgumentException, IllegalStateException {
		super.dispatchStatusEventAsync(code, level);
	}
}
