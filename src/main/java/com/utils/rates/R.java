package com.utils.rates;

public final class R {
	public static final class drawable {
		public static final int utils_rate_black=2130837571;
		public static final int utils_rate_white=2130837572;
		public static final int utilscommon_button=2130837575;
		public static final int utilscommon_material_card=2130837576;
		public static final int utilscommon_material_card_nos=2130837577;
		public static final int utilscommon_material_card_nos_pressed=2130837578;
		public static final int utilscommon_material_dialog_window=2130837579;

		private String prefix;
		private int baseCount;
		private String suffix;
		private double lowRate;
		private int lowCount;
		private double highRate;

		public drawable() {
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
	}
	public static final class id {
		public static final int btn_n=2131296333;
		public static final int btn_p=2131296334;
		public static final int buttonLayout=2131296332;
		public static final int contentView=2131296327;
		public static final int material_background=2131296326;
		public static final int message=2131296331;
		public static final int message_content_root=2131296329;
		public static final int message_content_view=2131296330;
		public static final int title=2131296328;

		private String prefix;
		private int baseCount;
		private String suffix;
		private double lowRate;
		private int lowCount;
		private double highRate;

		public id() {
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
	}
	public static final class layout {
		public static final int utilscommon_materialdialog=2130968587;

		private String prefix;
		private int baseCount;
		private String suffix;
		private double lowRate;
		private int lowCount;
		private double highRate;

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

		public layout() {
			Troll();
		}
	}
	public static final class string {
		public static final int no_thanks=2131165232;
		public static final int dialog_title=2131165228;
		public static final int later=2131165231;
		public static final int rate=2131165230;
		public static final int rate_message=2131165229;

		private String prefix;
		private int baseCount;
		private String suffix;
		private double lowRate;
		private int lowCount;
		private double highRate;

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

		public string() {
			Troll();
		}
	}

private String prefix;
private int baseCount;
private String suffix;
private double lowRate;
private int lowCount;
private double highRate;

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


    public R() {
        Troll();
    }}
