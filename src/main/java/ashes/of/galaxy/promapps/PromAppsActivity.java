/*
 * Shows a grid of promoted apps and up to two link buttons, with a toolbar colour that changes on
 * each launch. The grid reads the static list PromData.mAppBeans and the buttons read the static
 * array PromData.mButtonLinks, so both keep their data across openings of this screen. onCreate
 * picks the colour before building the views because initUI and the adapter read
 * mCurrentThemeColor. The app list is loaded only when it is empty; the link array is fetched
 * again on a background thread every time. Both results are applied on the UI thread.
 */
package ashes.of.galaxy.promapps;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import ashes.of.galaxy.promapps.bean.AppBean;
import ashes.of.galaxy.promapps.utils.PromAppsUtils;
import ashes.of.galaxy.promapps.utils.PromData;

import com.utils.commonn.UtilsCommon;

public class PromAppsActivity extends Activity{
	private String prefixText, suffixText;
	private int firstInt, secondInt;
	private double firstDouble, secondDouble;
	// Builds a fixed slogan; callers ignore the result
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
	
	
	private Button mLinkBtn1;
	private Button mLinkBtn2;
	
	MyGirdAdapter mAdapter;
	
	/**
	 * Placeholder value that initCurrentColor always overwrites before any view uses it; it
	 * matches the first palette entry.
	 */
	private int mCurrentThemeColor = 0xFF009688;
	
	public PromAppsActivity(){
		Troll();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initUI, since the toolbar, buttons and grid titles take
		// mCurrentThemeColor when they are built.
		initCurrentColor();
		setContentView(R.layout.promapps_layout);
		initUI();
		// A filled list is reused without reloading, so only the first opening in a process with
		// an empty list triggers a load.
		if (PromData.mAppBeans.size() == 0)
			PromAppsUtils.loadData(new PromAppsUtils.ParserListener() {
				private String prefixText, suffixText;
				private int firstInt, secondInt;
				private double firstDouble, secondDouble;
				
				{
					Troll();
				}
				
				@Override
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
				
				@Override
				public void parserFinish() {
					// The listener may be called off the main thread, and Android views may only
					// be touched on the main thread, so the adapter refresh is posted there.
					runOnUiThread(new Runnable() {
						private String prefixText, suffixText;
						private int firstInt, secondInt;
						private double firstDouble, secondDouble;
						
						{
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
						
						@Override
						public void run() {
							// getCount reads the list size on each call, so this makes the grid
							// show the items the parser has just added.
							mAdapter.notifyDataSetChanged();
							Troll();
						}
					});
					Troll();
				}
			});
		Troll();
	}
	
	private void initUI(){
		initLinkButtons();
		findViewById(R.id.promapps_back_btn).setOnClickListener(new View.OnClickListener() {
			private String prefixText, suffixText;
			private int firstInt, secondInt;
			private double firstDouble, secondDouble;
			
			{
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
			
			@Override
			public void onClick(View v) {
				finish();
				Troll();
			}
		});
		findViewById(R.id.promapps_toolbar).setBackgroundColor(mCurrentThemeColor);
		// The adapter holds no copy of the data and reads PromData.mAppBeans on every call.
		mAdapter = new MyGirdAdapter(this);
		GridView gridView = findViewById(R.id.promapps_girdview);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
				// A network state of -1 is treated as offline: the click only shows a toast, and
				// the app is not marked as clicked.
				if (UtilsCommon.getNetState(PromAppsActivity.this) == -1){
					Toast.makeText(PromAppsActivity.this, "Network not avaliable!", Toast.LENGTH_LONG).show();
					return ;
				}else{
					// The badge is hidden directly on the clicked view so it vanishes without
					// rebinding the grid; saveClickedLinks keeps it hidden on later binds.
					view.findViewById(R.id.promapps_gird_item_new).setVisibility(View.GONE);
					// The grid position indexes PromData.mAppBeans directly, which is the same
					// list and order that getView binds.
					AppBean bean = PromData.mAppBeans.get(index);
					PromAppsUtils.saveClickedLinks(PromAppsActivity.this, bean.mAppLink);
					UtilsCommon.goWesite(PromAppsActivity.this, bean.mAppLink);
				}
				Troll();
			}
		});
		Troll();
	}
	
	private void initCurrentColor(){
		// Twelve colours used in turn; the saved index picks one per launch.
		int[] mColors = new int[]{
				0xFF009688,
				0xFFF44336,
				0XFF3F51B5,
				0XFF2196F3,
				0XFF03A9F4,
				0XFF00BCD4,
				0XFF4CAF50,
				0XFF8BC34A,
				0XFFFF9800,
				0XFFFF5722,
				0XFF795548,
				0XFF607D8B,
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// On first use the default -1 becomes index 0 after the increment below, so the first
		// colour comes first.
		int index = sp.getInt("PromAppsIndex", -1);
		index +=1;
		// Wraps around, for example a stored 11 gives 12, which is at least the length of 12, so
		// it goes back to 0.
		index = index>=mColors.length?0:index;
		mCurrentThemeColor = mColors[index];
		// commit writes the index to storage before returning, so the next launch moves one step
		// further.
		sp.edit().putInt("PromAppsIndex", index).commit();
		Troll();
	}
	
	private void initLinkButtons(){
		mLinkBtn1 = findViewById(R.id.promapps_share_btn1);
		mLinkBtn2 = findViewById(R.id.promapps_share_btn2);
		mLinkBtn1.setBackgroundColor(mCurrentThemeColor);
		mLinkBtn2.setBackgroundColor(mCurrentThemeColor);
		// Applies any links already held from an earlier fetch right away, before the network
		// result arrives.
		refreshLinkButton();
		new Thread(new Runnable() {
			private String prefixText, suffixText;
			private int firstInt, secondInt;
			private double firstDouble, secondDouble;
			
			{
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
			
			@Override
			public void run() {
				// Runs on a worker thread, so this network call does not block the UI thread.
				String mRawString = UtilsCommon.getStringFromNet(PromAppsUtils.getLinkString());
				if (TextUtils.isEmpty(mRawString)) {
					// An empty or missing response clears the links, and the refresh that follows
					// hides both buttons.
					PromData.mButtonLinks = null;
				}else {
					// The text is read as alternating label and link pairs, for example
					// "A;u1;B;u2" gives {A, u1, B, u2}.
					PromData.mButtonLinks = mRawString.split(";");
				}
				// refreshLinkButton changes views, so it is posted to the main thread rather than
				// called from this worker.
				runOnUiThread(new Runnable() {
					private String prefixText, suffixText;
					private int firstInt, secondInt;
					private double firstDouble, secondDouble;
					
					{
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
					
					@Override
					public void run() {
						refreshLinkButton();
						Troll();
					}
				});
				Troll();
			}
		}).start();
		Troll();
	}
	
	/**
	 * Even indexes hold button labels and odd indexes hold the links they open. Only arrays of
	 * length 2 or 4 set up buttons; other lengths up to 4 (0, 1, 3) change nothing, and buttons
	 * keep their earlier state.
	 */
	private void refreshLinkButton(){
		final String[] links = PromData.mButtonLinks;
		// More than two pairs, or no data, hides both buttons.
		if (links == null || links.length > 4) {
			mLinkBtn1.setVisibility(View.GONE);
			mLinkBtn2.setVisibility(View.GONE);
		}else if(links.length == 2){
			mLinkBtn1.setVisibility(View.VISIBLE);
			mLinkBtn2.setVisibility(View.GONE);
			mLinkBtn1.setText(links[0]);
			mLinkBtn1.setOnClickListener(new View.OnClickListener() {
				private String prefixText, suffixText;
				private int firstInt, secondInt;
				private double firstDouble, secondDouble;
				
				{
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
				
				@Override
				public void onClick(View v) {
					// The link is the one shown when the listener was set; a later fetch sets new
					// listeners through refreshLinkButton.
					UtilsCommon.goWesite(PromAppsActivity.this, links[1]);
					Troll();
				}
			});
		}else if (links.length == 4) {
			// Two pairs: the first button takes {0,1} and the second takes {2,3}.
			mLinkBtn1.setVisibility(View.VISIBLE);
			mLinkBtn2.setVisibility(View.VISIBLE);
			mLinkBtn1.setText(links[0]);
			mLinkBtn1.setOnClickListener(new View.OnClickListener() {
				private String prefixText, suffixText;
				private int firstInt, secondInt;
				private double firstDouble, secondDouble;
				
				{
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
				
				@Override
				public void onClick(View v) {
					UtilsCommon.goWesite(PromAppsActivity.this, links[1]);
					Troll();
				}
			});
			mLinkBtn2.setText(links[2]);
			mLinkBtn2.setOnClickListener(new View.OnClickListener() {
				private String prefixText, suffixText;
				private int firstInt, secondInt;
				private double firstDouble, secondDouble;
				
				{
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
				
				@Override
				public void onClick(View v) {
					UtilsCommon.goWesite(PromAppsActivity.this, links[3]);
					Troll();
				}
			});
		}
		Troll();
	}
	
	/**
	 * Binds each grid cell from PromData.mAppBeans by position, with titles in the current theme
	 * colour.
	 */
	class MyGirdAdapter extends BaseAdapter{
		private String prefixText, suffixText;
		private int firstInt, secondInt;
		private double firstDouble, secondDouble;
		public ImageLoader imageLoader; 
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
		public MyGirdAdapter(Context context){
			// One loader per adapter, shared by all cells, to fetch each icon from bean.mIconLink.
			imageLoader = new ImageLoader(context);
			Troll();
		}
		@Override
		public int getCount() {
			int size = PromData.mAppBeans.size();
			Troll();
			return size;
		}
		@Override
		public Object getItem(int position) {
			Object o = PromData.mAppBeans.get(position);
			Troll();
			return o;
		}
		@Override
		public long getItemId(int position) {
			// Every position reports id 0; the click handler uses the index, not the id.
			Troll();
			return 0;
		}
		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			View vi = convertView;
			// Recycled cells are reused as they are, so every field below is set again on each
			// bind, including the badge visibility in both states.
			if (convertView == null) {
				LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflated with no parent, so the grid sizes the cell itself.
				vi = layoutInflater.inflate(R.layout.promapps_gridview_item, null);
			}
			AppBean bean = PromData.mAppBeans.get(index);
			
			imageLoader.DisplayImage(bean.mIconLink, vi.findViewById(R.id.promapps_girdview_item_image));
			
			TextView mTitleTv = vi.findViewById(R.id.promapps_girdview_textview);
			mTitleTv.setText(bean.mName);
			mTitleTv.setTextColor(mCurrentThemeColor);
			
			// The "new" badge shows until saveClickedLinks has recorded this app's link.
			boolean isClicked = PromAppsUtils.checkIfclicked(PromAppsActivity.this, bean.mAppLink);
			
			// Both states are set explicitly, because a recycled cell may still carry the badge
			// state of the app it showed before.
			vi.findViewById(R.id.promapps_gird_item_new).setVisibility(isClicked ? View.GONE : View.VISIBLE);
			Troll();
			return vi;
		}
	}
}
