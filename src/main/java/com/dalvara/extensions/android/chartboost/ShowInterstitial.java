/*
 * Native function that picks an interstitial source at random: nextInt(2) yields 0 or 1, so
 * Chartboost and the InMobi helper each get about half the calls.
 */
package com.dalvara.extensions.android.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Random;

public class ShowInterstitial  implements FREFunction {
	@Override
	public FREObject call(FREContext frecontext, FREObject[] arg1) {
		Random random=new Random();

		ChartboostContext context = (ChartboostContext) frecontext;

		int adowner = random.nextInt(2);

		if (adowner == 0){//show Chartboost
			context.chartboost.showInterstitial();
		}else {//show inmobi

			context.data.showInmobi();
		}
		return null;
	}
}
