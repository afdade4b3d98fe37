/*
 * Native function that passes a back press to the Chartboost helper and discards the boolean it
 * returns.
 */
package com.dalvara.extensions.android.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ChartboostBackPressed implements FREFunction {
    @Override
    public FREObject call(FREContext frecontext, FREObject[] arg1) {
        ChartboostContext context = (ChartboostContext) frecontext;
        context.chartboost.onBackPressed();
        return null;
    }
}
