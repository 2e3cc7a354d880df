/*
 * Hosts a two-page ViewPager with FramesFragment and AlbumsFragment under a TabLayout. initViews
 * sets the layout, stores this activity and the display size in static fields, sets up the
 * toolbar, then attaches the adapter, links the tabs to the pager and gives each tab a custom
 * view. The tabs must be linked before setupTabIcons runs, since getTabAt only returns tabs
 * created from the adapter's pages. A banner ad is added on resume when a connection was found in
 * initViews.
 */
package com.mitabex.peacockphotoframes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Frames_Alubums_Activity extends AppCompatActivity {

	/**
	 * Static, so it refers to the most recently initialised instance of this activity.
	 */
	static Context activityContext;

	static int screenHeight, screenWidth;

	TabLayout tabLayout;
	ViewPager viewPager;
	private final int defaultTab = 0;
	RelativeLayout tabContainer;
	TextView tabText;
	View tabView;
	int currentTab = 0;
	/**
	 * Text for the custom tab views; entry i labels tab i.
	 */
	String[] tabTitles = new String[] { "Frames", "Editings" };
	ConnectionDetector connectionChecker;
	private Boolean isOnline = false;
	boolean tabsReady = false;
	boolean pendingLoad = false;
	Toolbar toolbar;

	/**
	 * Page order fixes tab order: frames first, then albums.
	 */
	private void setupViewPager(ViewPager viewPager) {
		TabPagerAdapter pagerAdapter = new TabPagerAdapter(
				getSupportFragmentManager());
		pagerAdapter.addFragment(new FramesFragment(), "ONE");
		pagerAdapter.addFragment(new AlbumsFragment(), "TWO");
		viewPager.setAdapter(pagerAdapter);
	}

	private void loadBannerAd() {
		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(getResources().getString(R.string.banner));

			FrameLayout layout = (FrameLayout) findViewById(R.id.banner);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		initViews();
	}

	public void initViews() {
		setContentView(R.layout.frames_albums_activity);
		activityContext = this;
		connectionChecker = new ConnectionDetector(getApplicationContext());
		// Checked once per initViews; onResume relies on this stored value.
		isOnline = connectionChecker.isConnectingToInternet();
		Display mdisp = getWindowManager().getDefaultDisplay();
		screenWidth = mdisp.getWidth();
		screenHeight = mdisp.getHeight();
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(getResources().getString(R.string.app_name));
		toolbar.setTitleTextColor(Color.WHITE);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new NavigationClickListener());
		viewPager = (ViewPager) findViewById(R.id.pager);
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		viewPagerSetting();
	}

	@Override
	protected void onResume() {

		// The banner is added on the first resume after the first check found a connection; later
		// resumes keep that AdView in the frame.
		if (isOnline && ((FrameLayout) findViewById(R.id.banner)).getChildCount() == 0)
			loadBannerAd();
		super.onResume();
	}

	public void setupTabIcons() {

		// Loops over exactly two tabs, so the adapter must hold two pages; getTabAt returns null
		// for a missing position.
		for (int i = 0; i < 2; i++) {
			tabView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.sliding_tab, null);
			tabContainer = (RelativeLayout) tabView
					.findViewById(R.id.sliding1);
			// Each tab view is half the screen wide, so the two tabs together span the screen.
			tabContainer.getLayoutParams().width = screenWidth / 2;
			tabText = (TextView) tabView.findViewById(R.id.tabtext);
			tabText.setText(tabTitles[i]);
			tabText.setTextSize(17);

			tabLayout.getTabAt(i).setCustomView(tabView);
		}

	}

	public void viewPagerSetting() {
		setupViewPager(viewPager);
		tabLayout.setupWithViewPager(viewPager);
		setupTabIcons();
	}

	class NavigationClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			finish();
		}
	}

	/**
	 * Serves fragments by position from a list that addFragment fills before the adapter is set on
	 * the pager; getCount is the list size.
	 */
	class TabPagerAdapter extends FragmentPagerAdapter {

		private final List<Fragment> fragmentList = new ArrayList<Fragment>();
		private final List<String> titleList = new ArrayList<String>();

		public TabPagerAdapter(FragmentManager manager) {
			super(manager);
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}

		/**
		 * Page and title are appended at the same index.
		 */
		public void addFragment(Fragment fragment, String title) {
			fragmentList.add(fragment);
			titleList.add(title);
		}
	}

}
