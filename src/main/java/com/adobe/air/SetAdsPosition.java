/*
 * Native function that reads an integer from its first argument and maps it to a banner gravity
 * stored on the shared context. It then rebuilds the banner so the new position takes effect.
 * Errors reading the argument are printed and swallowed, and the function always returns null.
 */
package com.adobe.air;

import android.view.Gravity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.dalvara.extensions.android.chartboost.ChartboostContext;

public class SetAdsPosition  implements FREFunction{
	protected ChartboostContext context;
    @Override
    public FREObject call(FREContext frecontext, FREObject[] arg1) {
        try {
            context = (ChartboostContext) frecontext;
            // Expects at least one argument holding an int; an empty array throws
            // ArrayIndexOutOfBoundsException, which none of these catch clauses handle.
            setPositon(arg1[0].getAsInt());
            // Must come after setPositon, because the new banner reads context.adsPosition when its ad
            // loads.
            context.banner.ShowBannerAds();
        }  catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (FRETypeMismatchException e) {
            e.printStackTrace();
        } catch (FREInvalidObjectException e) {
            e.printStackTrace();
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Values 0 to 2 place the banner along the top (left, center, right), 3 gives bottom-left and
     * 4 bottom-center. Any other value, including 5 or a negative number, gives bottom-right. For
     * example, 4 yields CENTER_HORIZONTAL | BOTTOM.
     */
    private void setPositon(int adPos) {
        switch (adPos){
            case 0:
            	context.adsPosition = Gravity.LEFT | Gravity.TOP;
                break;
            case 1:
            	context.adsPosition = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                break;
            case 2:
            	context.adsPosition = Gravity.RIGHT | Gravity.TOP;
                break;
            case 3:
            	context.adsPosition = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case 4:
            	context.adsPosition = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                break;
            default:
                context.adsPosition = Gravity.RIGHT | Gravity.BOTTOM;
                break;
        }

    }
}
