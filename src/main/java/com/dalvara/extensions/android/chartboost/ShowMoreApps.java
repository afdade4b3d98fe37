/*
 * Native function that picks a source at random: nextInt(4) yields 0 to 3, so the InMobi helper
 * gets about one call in four and Chartboost More Apps gets the rest.
 */
package com.dalvara.extensions.android.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Random;

public class ShowMoreApps implements FREFunction{
	@Override
	public FREObject call(FREContext frecontext, FREObject[] arg1) {
		Random random=new Random();

		ChartboostContext context = (ChartboostContext) frecontext;

		int adowner = random.nextInt(4);

		if (adowner == 0){//show inmobi
			context.data.showInmobi();
		}else {//show Chartboost

			context.chartboost.showMoreApps();
		}

		return null;
	}
}
