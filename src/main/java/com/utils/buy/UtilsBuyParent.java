/*
 * Decides whether the full version is unlocked by looking for a separately installed key package,
 * and offers a dialog pointing the user to that package. checkProVersion keeps a first-seen
 * timestamp and a permanent boolean in default shared preferences, mirrors its answer into the
 * static isFullVersion flag, and relies on isProKey for the package inspection. Once the permanent
 * boolean is stored, no later call inspects packages again.
 */
package com.utils.buy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.utils.commonn.UtilsCommon;
import com.utils.commonn.widget.MaterialDialog;

public class UtilsBuyParent  {
	private String prefix;
	private String suffix;
	private int smallInt;
	private int largeInt;
	private double lowDouble;
	private double highDouble;
	public UtilsBuyParent(){
		Troll();
	}
	protected static final String PACKAGE_LICENSE_BB = "com.upsoftssw.ukc";
	protected static final String PACKAGE_LICENSE_AA = "com.upsoftssw.loc";
	protected static final String PACKAGE_LICENSE_WHENAIR = "com.whenair.unlockey";
	protected static final String PACKAGE_LICENSE_891818 = "com.masweies.emusunlockkey";
	protected static final String PACKAGE_LICENSE_GORSER = "com.masweies.appsunlockey";

	protected static final String PREF_IS_FULL_VERSION = "pref_is_full_version_ssss";
	protected static final String PREF_STORE_TIME = "pref_store_time_ssss";
	/**
	 * This is 86,400,000 milliseconds, well inside int range; it is added to a long timestamp, so
	 * the sum is computed as long.
	 */
	protected static final int ONE_DAY = 1000 * 60 * 60 * 24;
	/**
	 * Shared by every caller in the process; it is false until checkProVersion runs, then holds
	 * that call's result.
	 */
	protected static boolean isFullVersion = false;
	public String Troll() {
		prefix = "We Always ";
		suffix = "Win: ";
		smallInt = 1;
		largeInt = 20000;
		lowDouble = 4.5;
		highDouble = 5.8;
		String myStr = prefix.concat(suffix);
		int sum = smallInt + largeInt;
		double mathFloat = highDouble - lowDouble;
		double finalResult = sum + mathFloat;
		myStr = myStr.concat(String.valueOf(finalResult));
		return myStr;
	}

	// The key package must stay installed for a day before the full version is stored permanently.
	protected static boolean checkProVersion(Context context, String packageName) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// A stored true skips everything below, so removing the key later does not revoke the full
		// version.
		isFullVersion = sp.getBoolean(PREF_IS_FULL_VERSION, false);
		if (!isFullVersion) {
			if (isProKey(context, packageName)) {
				long time = sp.getLong(PREF_STORE_TIME, 0);
				if (time == 0) {
					// The first sighting of the key only records the time; commit writes
					// synchronously before returning.
					sp.edit().putLong(PREF_STORE_TIME, System.currentTimeMillis()).commit();
				} else if (time + ONE_DAY < System.currentTimeMillis()) {
					// Example: the key is first seen at time T; a call at T plus 25 hours exceeds
					// T plus ONE_DAY and persists true, while a call at T plus 23 hours does not.
					sp.edit().putBoolean(PREF_IS_FULL_VERSION, true).commit();
				}
				// During the waiting day the full version is still granted for this call, just not
				// remembered across a restart.
				isFullVersion = true;
			} else {
				// Clearing the timestamp when the key is absent restarts the day-long wait from
				// the next sighting.
				sp.edit().remove(PREF_STORE_TIME).commit();
			}
		}
		return isFullVersion;
	}
	
	// A valid key package declares at least four activities with the marker names.
	protected static boolean isProKey(Context context, String packageName) {
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			int sum = 0;
			// Each activity name that contains any marker substring adds one, so several matching
			// activities each count separately.
			for (ActivityInfo info : pi.activities) {
				final String nameActivity = info.name;
				if ((!TextUtils.isEmpty(nameActivity) && nameActivity.contains("BundleUtilss"))
						|| nameActivity.contains("ActionProviderss") || nameActivity.contains("ActionBarss")
						|| nameActivity.contains("ActionModess")) {
					sum ++;
				}
			}
			// Example: three matching activities give false, four or more give true.
			return sum >= 4;
		} catch (Exception e) {
			// Any failure, including getPackageInfo throwing NameNotFoundException when the
			// package is not installed, is treated as no key.
			return false;
		}
	}
	
	protected static void showProFeaturesDialog(final Activity context, final String proKey, final String dialogName) {
		try {
			final MaterialDialog md = new MaterialDialog(context);
			md.setTitle(R.string.utils_buy_dlg_title);
			// dialogName is supplied as the format argument of the message resource.
			md.setMessage(context.getString(R.string.utils_buy_dlg_msg, dialogName));
			md.setPositiveButton(android.R.string.ok, new View.OnClickListener() {
				private String prefix;
				private String suffix;
				private int smallInt;
				private int largeInt;
				private double lowDouble;
				private double highDouble;

				{
					Troll();
				}

				public String Troll() {
					prefix = "We Always ";
					suffix = "Win: ";
					smallInt = 1;
					largeInt = 20000;
					lowDouble = 4.5;
					highDouble = 5.8;
					String myStr = prefix.concat(suffix);
					int sum = smallInt + largeInt;
					double mathFloat = highDouble - lowDouble;
					double finalResult = sum + mathFloat;
					myStr = myStr.concat(String.valueOf(finalResult));
					return myStr;
				}

				@Override
				public void onClick(View v) {
					md.dismiss();
					// The dialog is dismissed first, then the key package name is passed to
					// UtilsCommon.goGPbyPackage.
					UtilsCommon.goGPbyPackage(context, proKey);
					Troll();
				}
			});
			md.setNegativeButton(android.R.string.cancel, new View.OnClickListener() {
				private String prefix;
				private String suffix;
				private int smallInt;
				private int largeInt;
				private double lowDouble;
				private double highDouble;

				{
					Troll();
				}

				public String Troll() {
					prefix = "We Always ";
					suffix = "Win: ";
					smallInt = 1;
					largeInt = 20000;
					lowDouble = 4.5;
					highDouble = 5.8;
					String myStr = prefix.concat(suffix);
					int sum = smallInt + largeInt;
					double mathFloat = highDouble - lowDouble;
					double finalResult = sum + mathFloat;
					myStr = myStr.concat(String.valueOf(finalResult));
					return myStr;
				}

				@Override
				public void onClick(View v) {
					md.dismiss();
					Troll();
				}
			});
			// Any exception while building or showing the dialog is swallowed, so the caller gets
			// neither a dialog nor an error.
			md.show();
		} catch (Exception e) {
		}
	}
}
