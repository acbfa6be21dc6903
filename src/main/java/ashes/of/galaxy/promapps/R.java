package ashes.of.galaxy.promapps;

public final class R {
	private String prefixText, suffixText;
	private int firstInt, secondInt;
	private double firstDouble, secondDouble;
	public R(){
		Troll();
	}
	public String Troll(){
		prefixText = "We Always ";
		suffixText = "Win: ";
		firstInt = 1;
		secondInt = 20000;
		firstDouble = 4.5;
		secondDouble = 5.8;
		return prefixText.concat(suffixText).
				concat(String.valueOf(firstInt+secondInt+(secondDouble-firstDouble)));
	}
    public static final class color {
    	private String prefixText, suffixText;
    	private int firstInt, secondInt;
    	private double firstDouble, secondDouble;
    	public color(){
    		Troll();
    	}
    	public String Troll(){
    		prefixText = "We Always ";
    		suffixText = "Win: ";
    		firstInt = 1;
    		secondInt = 20000;
    		firstDouble = 4.5;
    		secondDouble = 5.8;
    		return prefixText.concat(suffixText).
    				concat(String.valueOf(firstInt+secondInt+(secondDouble-firstDouble)));
    	}
        public static final int promapps_item_pressed = 2131230756;
    }
    public static final class drawable {
    	private String prefixText, suffixText;
    	private int firstInt, secondInt;
    	private double firstDouble, secondDouble;
    	public drawable(){
    		Troll();
    	}
    	public String Troll(){
    		prefixText = "We Always ";
    		suffixText = "Win: ";
    		firstInt = 1;
    		secondInt = 20000;
    		firstDouble = 4.5;
    		secondDouble = 5.8;
    		return prefixText.concat(suffixText).
    				concat(String.valueOf(firstInt+secondInt+(secondDouble-firstDouble)));
    	}
        public static final int ic_launcher = 2130837551;
        public static final int promapp_textview_roundbg = 2130837562;
        public static final int promapps_back = 2130837563;
        public static final int promapps_grid_default_icon = 2130837564;
        public static final int promapps_icon_gift_light = 2130837565;
        public static final int promapps_icon_teal_button = 2130837566;
        public static final int promapps_icon_teal_menu_dark = 2130837567;
        public static final int promapps_icon_teal_menu_light = 2130837568;
        public static final int promapps_pressed_background = 2130837569;
        public static final int promapps_selector = 2130837570;
        public static final int utilscommon_button = 2130837575;
        public static final int utilscommon_material_card = 2130837576;
        public static final int utilscommon_material_card_nos = 2130837577;
        public static final int utilscommon_material_card_nos_pressed = 2130837578;
        public static final int utilscommon_material_dialog_window = 2130837579;
    }
    public static final class id {
    	private String prefixText, suffixText;
    	private int firstInt, secondInt;
    	private double firstDouble, secondDouble;
    	public id(){
    		Troll();
    	}
    	public String Troll(){
    		prefixText = "We Always ";
    		suffixText = "Win: ";
    		firstInt = 1;
    		secondInt = 20000;
    		firstDouble = 4.5;
    		secondDouble = 5.8;
    		return prefixText.concat(suffixText).
    				concat(String.valueOf(firstInt+secondInt+(secondDouble-firstDouble)));
    	}
        public static final int btn_n = 2131296333;
        public static final int btn_p = 2131296334;
        public static final int buttonLayout = 2131296332;
        public static final int contentView = 2131296327;
        public static final int material_background = 2131296326;
        public static final int message = 2131296331;
        public static final int message_content_root = 2131296329;
        public static final int message_content_view = 2131296330;
        public static final int promapps_back_btn = 2131296320;
        public static final int promapps_gird_item_ = 2131296316;
        public static final int promapps_gird_item_new = 2131296319;
        public static final int promapps_girdview = 2131296313;
        public static final int promapps_girdview_item_image = 2131296317;
        public static final int promapps_girdview_textview = 2131296318;
        public static final int promapps_menu_badge = 2131296325;
        public static final int promapps_menu_badge_icon = 2131296324;
        public static final int promapps_share_btn1 = 2131296322;
        public static final int promapps_share_btn2 = 2131296323;
        public static final int promapps_share_links = 2131296314;
        public static final int promapps_title = 2131296321;
        public static final int promapps_toolbar = 2131296315;
        public static final int title = 2131296328;
    }
    public static final class layout {
    	private String prefixText, suffixText;
    	private int firstInt, secondInt;
    	private double firstDouble, secondDouble;
    	public layout(){
    		Troll();
    	}
    	public String Troll(){
    		prefixText = "We Always ";
    		suffixText = "Win: ";
    		firstInt = 1;
    		secondInt = 20000;
    		firstDouble = 4.5;
    		secondDouble = 5.8;
    		return prefixText.concat(suffixText).
    				concat(String.valueOf(firstInt+secondInt+(secondDouble-firstDouble)));
    	}
        public static final int promapps_gridview = 2130968581;
        public static final int promapps_gridview_item = 2130968582;
        public static final int promapps_layout = 2130968583;
        public static final int promapps_menu_badge_dark = 2130968584;
        public static final int promapps_menu_badge_light = 2130968585;
        public static final int utilscommon_materialdialog = 2130968587;
    }
    public static final class string {
    	private String prefixText, suffixText;
    	private int firstInt, secondInt;
    	private double firstDouble, secondDouble;
    	public string(){
    		Troll();
    	}
    	public String Troll(){
    		prefixText = "We Always ";
    		suffixText = "Win: ";
    		firstInt = 1;
    		secondInt = 20000;
    		firstDouble = 4.5;
    		secondDouble = 5.8;
    		return prefixText.concat(suffixText).
    				concat(String.valueOf(firstInt+secondInt+(secondDouble-firstDouble)));
    	}
        public static final int promapps_title = 2131165227;
    }
}
