/*
 * Resumes the Chartboost and Umeng sessions on the calling context's Activity and returns nothing
 * to ActionScript.
 */
package com.adobe.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.chartboost.sdk.Chartboost;
import com.dalvara.extensions.android.chartboost.ChartboostContext;
import com.umeng.analytics.MobclickAgent;

public class ResumeSessions implements FREFunction{
	protected ChartboostContext context;
	@Override
	public FREObject call(FREContext frecontext, FREObject[] arg1) {
		// The context is kept in the field, and a context of any other type throws
		// ClassCastException.
		context = (ChartboostContext) frecontext;

		// The counterpart of what ChartboostContext.dispose pauses.
		Chartboost.onResume(context.getActivity());
		MobclickAgent.onResume(context.getActivity());// 统计时长
		return null;
	}

}
