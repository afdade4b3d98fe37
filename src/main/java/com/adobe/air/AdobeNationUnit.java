/*
 * Native function that starts the extension's ad and analytics services when the AIR side calls
 * it. It casts the incoming context to ChartboostContext, sets the Umeng key, initializes InMobi,
 * then builds the exit dialog, banner, Chartboost and InMobi/AdMob helpers and stores each on the
 * shared context, where every other function reads them.
 */
package com.adobe.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.inmobi.commons.InMobi;
import com.dalvara.extensions.android.chartboost.ChartboostAdListener;
import com.dalvara.extensions.android.chartboost.ChartboostBanner;
import com.dalvara.extensions.android.chartboost.ChartboostContext;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

public class AdobeNationUnit implements FREFunction{
	protected ChartboostContext context;
	@Override
	public FREObject call(FREContext frecontext, FREObject[] arg1) {
		context = (ChartboostContext) frecontext;

		// 友盟统计
		AnalyticsConfig.setAppkey("YOUR_UMENG_APP_KEY");
		// inmobi初始化
		InMobi.initialize(context.getActivity(),"YOUR_INMOBI_PROPERTY_ID");

		context.dialog= new AndroidOverDialog(context);//退出接口
		context.banner=new ChartboostBanner(context);//横幅
		context.chartboost=new ChartboostAdListener(context);//apk+插屏
		context.data=new AndroidBitmapData(context);//inmobi+admob
		// Starts Umeng session timing, which ChartboostContext.dispose ends with
		// MobclickAgent.onPause.
		MobclickAgent.onResume(context.getActivity());// 统计时长
		return null;
	}

}
