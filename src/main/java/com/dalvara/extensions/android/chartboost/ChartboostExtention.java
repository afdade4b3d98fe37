/*
 * Extension entry point that returns a new ChartboostContext for every context request, ignoring
 * the type argument; initialize and dispose do nothing.
 */
package com.dalvara.extensions.android.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ChartboostExtention implements FREExtension{

	public ChartboostExtention(){
	}
	@Override
	public FREContext createContext(String arg0) {
		return new ChartboostContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}

}
