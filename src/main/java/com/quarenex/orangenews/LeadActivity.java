/*
 * Shows a four-page swipeable guide and then leaves it. initData inflates four page layouts into
 * views, which LeadAdapter hands to the ViewPager by index. The page listener keeps the indicator
 * button that matches the current page selected. The button on the last page calls toMain, which
 * finishes the activity, but first saves a flag in shared preferences and opens MainActivity
 * unless the intent carried fromMore=true.
 */
package com.quarenex.orangenews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.util.MySharedPreference;

import java.util.ArrayList;

public class LeadActivity extends BaseFragmentActivity {

	private ArrayList<View> views;
	private LinearLayout barRelativeLayout;
	private ImageButton firstButton;
	private ImageButton secondButton;
	private ImageButton thirdButton;
	private ImageButton fourthButton;
	private ImageButton fiveButton;
	/**
	 * Read from the fromMore extra. When true, toMain skips the preference write and the
	 * MainActivity launch and only finishes.
	 */
	private boolean isFromMore = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lead);
		initData();
	}

	/**
	 * The order of the add calls fixes the page order: index 0 is item_lead_first through index 3
	 * item_lead_fourth, matching the cases in onPageSelected.
	 */
	private void initData() {
		views = new ArrayList<View>();
		LayoutInflater inflater = LayoutInflater.from(this);
		View lead_one = inflater.inflate(R.layout.item_lead_first, null);
		View lead_two = inflater.inflate(R.layout.item_lead_second, null);
		View lead_three = inflater.inflate(R.layout.item_lead_third, null);
		View lead_four = inflater.inflate(R.layout.item_lead_fourth, null);
		views.add(lead_one);
		views.add(lead_two);
		views.add(lead_three);
		views.add(lead_four);
		LeadAdapter leadAdapter = new LeadAdapter();
		ViewPager viewPager = (ViewPager) findViewById(R.id.vp_lead);
		viewPager.setAdapter(leadAdapter);
		viewPager.setOnPageChangeListener(onPageChangeListener);
		barRelativeLayout = (LinearLayout) findViewById(R.id.rl_lead_bottom_bar);
		firstButton = (ImageButton) findViewById(R.id.btn_first_lead);
		// The pager starts on page 0 without calling onPageSelected for it, so the first indicator
		// is selected here by hand.
		firstButton.setSelected(true);
		secondButton = (ImageButton) findViewById(R.id.btn_second_lead);
		thirdButton = (ImageButton) findViewById(R.id.btn_third_lead);
		// The last guide page carries its own button that leaves the guide
		fourthButton = (ImageButton) lead_four.findViewById(R.id.iv_lead_bottom);
		fourthButton.setOnClickListener(new android.view.View.OnClickListener() {  
	        @Override
			public void onClick(View v) {
	            toMain();
	        }
	    }); 
		// getExtras returns null when the intent has no extras; isFromMore then stays false.
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null) {
			isFromMore = bundle.getBoolean("fromMore", false);
		}
	}

	private void toMain() {
		if(!isFromMore){
			// The flag is written only on this path, so opening the guide with fromMore=true
			// leaves it unchanged.
			MySharedPreference mySharedPreference = new MySharedPreference(LeadActivity.this);
			mySharedPreference.setKeyBoolean("share_prefrence_to_lead", true);
			Intent intent = new Intent(LeadActivity.this, MainActivity.class);
			startActivity(intent);
		}
		finish();
	}

	private class LeadAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page key is the inflated view itself, because instantiateItem returns the view,
			// so an identity check is enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(views.get(position), 0);
			return views.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}
	}

	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// All four indicators are cleared before one is selected; e.g. swiping to position 2
			// leaves only thirdButton selected. The bottom bar is set visible on every page.
			firstButton.setSelected(false);
			secondButton.setSelected(false);
			thirdButton.setSelected(false);
			fourthButton.setSelected(false);
			switch (position) {
			case 0:
				firstButton.setSelected(true);
				barRelativeLayout.setVisibility(View.VISIBLE);
				break;
			case 1:
				barRelativeLayout.setVisibility(View.VISIBLE);
				secondButton.setSelected(true);
				break;
			case 2:
				barRelativeLayout.setVisibility(View.VISIBLE);
				thirdButton.setSelected(true);
				break;
			case 3:
				barRelativeLayout.setVisibility(View.VISIBLE);
				fourthButton.setSelected(true);
				break;
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};
}
