/*
 * Builds the exit prompt with three buttons. "More" shows another ad instead of exiting, YES sends
 * a GameStatus/ondestroy status event to the AIR side, and NO closes the dialog.
 */
package com.adobe.air;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dalvara.extensions.android.chartboost.ChartboostContext;

import java.util.Random;

public class AndroidOverDialog {
	protected ChartboostContext context;
	public AndroidOverDialog(ChartboostContext ctx){
		context=ctx;
	}
	public void OverDialog() {
		AlertDialog.Builder build = new AlertDialog.Builder(context.getActivity()).setTitle("Message").setMessage("Exit this game?");

		build.setPositiveButton("More", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				Random random = new Random();
				// nextInt(4) yields 0 to 3, so InMobi is picked about one time in four and
				// Chartboost More Apps otherwise.
				int nextInt = random.nextInt(4);
				if(nextInt==0){
					context.data.showInmobi();
				}else{
					context.chartboost.showMoreApps();
				}
			}
		});

		build.setNeutralButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				context.dispatchStatusEventAsync("GameStatus", "ondestroy");

			}
		});
		build.setNegativeButton("NO",null).show();
	}
}
