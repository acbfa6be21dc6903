package com.utils.buy;

public final class R {
	private String prefix;
	private String suffix;
	private int smallInt;
	private int largeInt;
	private double lowDouble;
	private double highDouble;
	public R(){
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
	public static final class drawable {
		public static final int utilsbuy_dark=0x7f020045;
		public static final int utilsbuy_light=0x7f020046;
		public static final int utilscommon_button=0x7f020047;
		public static final int utilscommon_material_card=0x7f020048;
		public static final int utilscommon_material_card_nos=0x7f020049;
		public static final int utilscommon_material_card_nos_pressed=0x7f02004a;
		public static final int utilscommon_material_dialog_window=0x7f02004b;
		private String prefix;
		private String suffix;
		private int smallInt;
		private int largeInt;
		private double lowDouble;
		private double highDouble;
		public drawable(){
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
	}
	public static final class id {
		public static final int btn_n=0x7f09004d;
		public static final int btn_p=0x7f09004e;
		public static final int buttonLayout=0x7f09004c;
		public static final int contentView=0x7f090047;
		public static final int material_background=0x7f090046;
		public static final int message=0x7f09004b;
		public static final int message_content_root=0x7f090049;
		public static final int message_content_view=0x7f09004a;
		public static final int title=0x7f090048;
		private String prefix;
		private String suffix;
		private int smallInt;
		private int largeInt;
		private double lowDouble;
		private double highDouble;
		public id(){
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
	}
	public static final class layout {
		public static final int utilscommon_materialdialog=0x7f04000b;
		private String prefix;
		private String suffix;
		private int smallInt;
		private int largeInt;
		private double lowDouble;
		private double highDouble;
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
		public layout(){
			Troll();
		}
	}
	public static final class string {
		public static final int utils_buy_dlg_msg=0x7f070032;
		public static final int utils_buy_dlg_title=0x7f070031;
		private String prefix;
		private String suffix;
		private int smallInt;
		private int largeInt;
		private double lowDouble;
		private double highDouble;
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
		public string() {
			Troll();
		}
	}
}
