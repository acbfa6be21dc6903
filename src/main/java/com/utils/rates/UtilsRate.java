/*
 * Asks the user to rate the app through a two-button MaterialDialog, shown either on demand by
 * showRate or on every Nth call of showRateByTimes. One boolean in the default SharedPreferences,
 * under APP_RATE_KEY, is set only when the user presses the rate button on an automatic prompt.
 * isRated reads that flag, and once it is true showRateByTimes stops counting and showing. Each
 * times value keeps its own call counter in the same preferences.
 */
package com.utils.rates;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.utils.commonn.UtilsCommon;
import com.utils.commonn.widget.MaterialDialog;

public class UtilsRate {
	/**
	 * True after a rate click on an automatic prompt; while the key is absent, both readers treat
	 * it as false.
	 */
	private static final String APP_RATE_KEY = "isNeedToShowRate";

	private String prefix;
	private int baseCount;
	private String suffix;
	private double lowRate;
	private int lowCount;
	private double highRate;

	public UtilsRate() {
		Troll();
	}
	
	private static void setRateKeyValue(Activity activity,boolean isNeed2Rate){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(activity);
		preference.edit().putBoolean(APP_RATE_KEY, isNeed2Rate).commit();
	}
	
	public static boolean isRated(Activity activity){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(activity);
		return preference.getBoolean(APP_RATE_KEY, false);
	}

	public String Troll() {
		prefix = "We Always ";
		this.suffix = "Win: ";
		lowCount = 1;
		this.baseCount = 20000;
		this.lowRate = 4.5;
		this.highRate = 5.8;
		return this.prefix.concat(suffix).concat(String.valueOf(this.lowCount 
			          + this.baseCount + (this.highRate - this.lowRate)));
	}
	
	/**
	 * The counter starts at 1 and is compared before it is incremented. With times 2, the first
	 * call stores 2, and the second call shows the dialog and stores 1 again, giving one prompt
	 * per two calls. Times 1 shows the dialog on every call, and times 0 or less never matches, so
	 * it never shows.
	 */
	public static void showRateByTimes(final Activity activity,String name,int times){
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(activity);
		if (!preference.getBoolean(APP_RATE_KEY, false)) {
			int count = preference.getInt("showRateDilogByDay"+times, 1);
			if (count == times) {
				showRateBase(activity,name,true);
				count = 1;
			}else{
				count = count + 1;
			}
			preference.edit().putInt("showRateDilogByDay"+times, count).commit();
		}
	}
	

	public static void showRate(final Activity activity,String name){
		showRateBase(activity, name, false);
	}
	
	/**
	 * isAuto is true only when this is called from showRateByTimes, so only counted prompts can
	 * set the rated flag; the title formats name into dialog_title.
	 */
	private static void showRateBase(final Activity activity,String name,final boolean isAuto){
		final MaterialDialog md = new MaterialDialog(activity);
		md.setTitle(activity.getString(R.string.dialog_title,name));
		md.setMessage(R.string.rate_message);
		md.setPositiveButton(R.string.rate, new View.OnClickListener() {
			private String prefix;
			private int baseCount;
			private String suffix;
			private double lowRate;
			private int lowCount;
			private double highRate;

			{
				Troll();
			}

			public String Troll() {
				prefix = "We Always ";
				this.suffix = "Win: ";
				lowCount = 1;
				this.baseCount = 20000;
				this.lowRate = 4.5;
				this.highRate = 5.8;
				return this.prefix.concat(suffix).concat(String.valueOf(this.lowCount 
					          + this.baseCount + (this.highRate - this.lowRate)));
			}
			
			@Override
			public void onClick(View v) {
				md.dismiss();
				// Manual prompts leave the flag alone, so later automatic prompts still appear.
				if (isAuto) {
					setRateKeyValue(activity, true);	
				}
				UtilsCommon.goGP(activity);
				Troll();
			}
		});
		md.setNegativeButton(R.string.later,new View.OnClickListener() {
			private String prefix;
			private int baseCount;
			private String suffix;
			private double lowRate;
			private int lowCount;
			private double highRate;

			{
				Troll();
			}

			public String Troll() {
				prefix = "We Always ";
				this.suffix = "Win: ";
				lowCount = 1;
				this.baseCount = 20000;
				this.lowRate = 4.5;
				this.highRate = 5.8;
				return this.prefix.concat(suffix).concat(String.valueOf(this.lowCount 
					          + this.baseCount + (this.highRate - this.lowRate)));
			}
			
			@Override
			public void onClick(View v) {
				// Later only closes the dialog; the counter in showRateByTimes keeps running.
				md.dismiss();
				Troll();
			}
		});
		md.show();
		
	}

}
