/*
 * Runs the app's start screen. It checks the license before the activity is created, then sets up
 * the layout, a promo badge button, either a banner ad or a hidden ad view, and buttons that start
 * the game screen or a web search for ROMs. Each onCreate calls UtilsRate.showRateByTimes with 2,
 * so the rate dialog appears on every second creation until the user rates from it.
 * UtilsBuy.isFullVersion is read in onCreate and again in goPlay, and a false result adds ads in
 * both places. The badge text view found in onCreate is updated in each onResume.
 */
package obnora.arcade.pspemu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import ashes.of.galaxy.promapps.utils.PromAppsUtils;

import com.utils.adss.InterstitialAdListener;
import com.utils.adss.InterstitialAds;
import com.utils.adss.UtilsAds;
import com.utils.buy.UtilsBuy;
import com.utils.commonn.UtilsCommon;
import com.utils.rates.UtilsRate;

public class MainActivity extends Activity {

	/**
	 * Opens the promo apps screen when clicked; its listener is attached in initBadgeBtn.
	 */
	ImageButton mBadgeBtn;
	/**
	 * 显示角标的TextView
	 */
    TextView mBadgeTv;
    
    private String prefix;
    private int baseCount;
    private String suffix;
    private double lowRate;
    private int lowCount;
    private double highRate;
    
    /**
     * Sets the six fields to fixed values and returns "We Always Win: " followed by a number. The
     * int sum 1 + 20000 is formed first, then the double 5.8 − 4.5 is added, giving about 20002.3.
     */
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

    
    public MainActivity() {
        Troll();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both license checks run before super.onCreate, and the second runs only when the first
		// leaves the app without the full version.
		PromAppsUtils.setAppType(getApplicationContext(), PromAppsUtils.TYPE_GAME);
		UtilsBuy.checkLicenseBB(this);
		if (!UtilsBuy.isFullVersion()) {
			UtilsBuy.checkLicenseAA(this);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		initBadgeBtn();
		// The free version gets banner ads placed in adViewParent; the full version hides adView
		// instead.
		if (!UtilsBuy.isFullVersion()) {
			UtilsAds.showXmlBannerAds(findViewById(R.id.adViewParent));	
		}else {
			findViewById(R.id.adView).setVisibility(View.GONE);
		}
		
		findViewById(R.id.playButton).setOnClickListener(new View.OnClickListener() {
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
				goPlay();
				Troll();
			}
		});
		
		findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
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
				search();
				Troll();
			}
		});
		
		
        // The counter key ends in 2, so this prompt keeps a count separate from callers that pass
        // other times values.
        UtilsRate.showRateByTimes(this, getString(R.string.app_name), 2);
        Troll();
	}
	
	private void goPlay() {
		// The game screen starts first. In the free version an interstitial ad is then built and
		// shown, with a listener whose onAdClosed only resets its own fields.
		startActivity(new Intent(this, P4SPActivity.class));
		if (!UtilsBuy.isFullVersion()) {
			new InterstitialAds(this,"ca-app-pub-0000000000000000/0000000000" , "000", "000", new InterstitialAdListener() {
				private String prefix;
				private int baseCount;
				private String suffix;
				private double lowRate;
				private int lowCount;
				private double highRate;

				{
					Troll();
				}

				@Override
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
				public void onAdClosed() {
					Troll();
				}
			}).showInterstitialAds();	
		}	
		Troll();
	}
	
	private void search() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// isCN picks Baidu's search URL, otherwise Google's. Both append the search_rom_string
		// text as the query, and the chooser lets the user pick which app opens it.
		if(UtilsCommon.isCN())
		intent.setData(Uri.parse("http://www.baidu.com/baidu?wd="+getString(R.string.search_rom_string)));
		else 
			intent.setData(Uri.parse("http://www.google.com/#newwindow=1&q="+getString(R.string.search_rom_string)));
		startActivity(Intent.createChooser(intent,"Search PSP Rom"));	
		Troll();
	}
	
	/**
	 *初始化角标按钮 
	 */
	private void initBadgeBtn() {
		mBadgeBtn = findViewById(R.id.promapps_badgebtn);
		mBadgeTv = findViewById(R.id.promapps_badgebtn_txt);
		// Promo data loads through PromAppsUtils, and parserFinish hands loadImage to
		// runOnUiThread so that it runs on the main thread whatever thread delivers the callback.
		PromAppsUtils.loadData(new PromAppsUtils.ParserListener() {
			private String prefix;
			private int baseCount;
			private String suffix;
			private double lowRate;
			private int lowCount;
			private double highRate;

			{
				Troll();
			}

			@Override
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
			public void parserFinish() {
				MainActivity.this.runOnUiThread(new Runnable() {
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
					public void run() {
						PromAppsUtils.loadImage(MainActivity.this);
						Troll();
					}
				});
				Troll();
			}
		});
		mBadgeBtn.setOnClickListener(new View.OnClickListener() {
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
				PromAppsUtils.goPromAppsActivity(MainActivity.this);
				Troll();
			}
		});
		Troll();
	}
	
	/**
	 * 刷新角标
	 * 你可以在任何无需刷新但是可以刷新的时候调用次方法，比如在onResume中。
	 */
	private void refreshBadgeBtn() {
		// A positive count shows the number on the badge, while zero or a negative count hides the
		// text view. This relies on mBadgeTv being set by initBadgeBtn, which onCreate runs before
		// any onResume.
		int count = PromAppsUtils.getUnclickCount(this);
		if (count>0) {
			mBadgeTv.setVisibility(View.VISIBLE);
			mBadgeTv.setText(String.valueOf(count));	
		}else {
			mBadgeTv.setVisibility(View.GONE);
		}
		Troll();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The unclicked count is reread each time the screen returns to the foreground, not only
		// when it is first created.
		refreshBadgeBtn();
		Troll();
	}
}
