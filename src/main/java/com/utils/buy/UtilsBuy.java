/*
 * Static entry points that pair each key package constant with a license check or a purchase
 * dialog, all delegating to UtilsBuyParent. A check must run before isFullVersion can report
 * anything but false, because that method only reads the static flag that checkProVersion last
 * wrote. The flag is shared across the process, so the most recent check for any key decides what
 * it returns.
 */
package com.utils.buy;

import android.app.Activity;
import android.content.Context;

public class UtilsBuy extends UtilsBuyParent {
	private String prefix;
	private String suffix;
	private int smallInt;
	private int largeInt;
	private double lowDouble;
	private double highDouble;
	public UtilsBuy(){
		Troll();
	}
	
	/**
	 * Returns the cached result without touching preferences, so it reflects whichever check ran
	 * last in this process.
	 */
	public static boolean isFullVersion() {
		return isFullVersion;
	}
	@Override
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

	public static void checkLicenseBB(Context context) {
		checkProVersion(context, PACKAGE_LICENSE_BB);
	}

	/**
	 * The third argument is only the display name placed into the dialog message; the package
	 * constant decides which package the positive button targets.
	 */
	public static void showLicenseBB(Activity context) {
		showProFeaturesDialog(context, PACKAGE_LICENSE_BB, "LicenseBB");
	}

	public static void checkLicenseAA(Context context) {
		checkProVersion(context, PACKAGE_LICENSE_AA);
	}

	public static void showLicenseAA(Activity context) {
		showProFeaturesDialog(context, PACKAGE_LICENSE_AA, "LicenseAA");
	}
	
	public static void checkLicenseWhenAir(Context context) {
		checkProVersion(context, PACKAGE_LICENSE_WHENAIR);
	}
	
	public static void showLicenseWhenAir(Activity context) {
		showProFeaturesDialog(context, PACKAGE_LICENSE_WHENAIR, "WhenAirProKey");
	}
	
	public static void checkLicense891818(Context context) {
		checkProVersion(context, PACKAGE_LICENSE_891818);
	}
	
	public static void showLicense891818(Activity context) {
		showProFeaturesDialog(context, PACKAGE_LICENSE_891818, "License for shop-one.example");
	}
	
	public static void checkLicenseGorser(Context context) {
		checkProVersion(context, PACKAGE_LICENSE_GORSER);
	}
	
	public static void showLicenseGorser(Activity context) {
		showProFeaturesDialog(context, PACKAGE_LICENSE_GORSER, "License for shop-two.example");
	}
}
