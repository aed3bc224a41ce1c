/*
 * Shows one lottery draw fetched from the server and lets the user step to neighbouring draws.
 * onCreate reads a starting page from the intent, and getData sends it as "lastPage". The response
 * comes back through receiveSuccess or receiveFail, and parseData fills the views and the
 * prev/next buttons from the "data" object. page is the page being requested and shownPage is the
 * one on screen: a click changes page, and when a request ends page is set back to shownPage,
 * which only a parsed status-1 response advances. isLoading keeps more than one request from
 * running at once.
 */
package com.quarenex.orangenews.set;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.bean.LotteryEntity;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.JsonUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LotteryActivity extends BaseFragmentActivity implements
		NetReceiveDelegate {
	/**
	 * Last parsed draw; it is replaced on each status-1 response.
	 */
	private LotteryEntity lottery;
	/**
	 * Set while a request is running. getData and both click listeners do nothing while it is
	 * true, and both receive callbacks clear it.
	 */
	private boolean isLoading = false;
	/**
	 * hasNext and hasPrev come from the latest status-1 response and decide whether the next and
	 * previous buttons are shown.
	 */
	private boolean hasNext;
	private boolean hasPrev;
	/**
	 * Page sent as "lastPage". The previous button raises it and the next button lowers it, never
	 * below 1; e.g. from page 3, previous requests 4 and next requests 2.
	 */
	private int page = 1;
	/**
	 * Page whose draw is on screen. page is reset to it after each request, so a failed or
	 * unusable response leaves the two equal.
	 */
	private int shownPage = 1;
	/**
	 * Ball numbers, matched as exact strings, that get the red or blue background; any other
	 * number gets green, and "01" would not match "1".
	 */
	private List<String> redList;
	private List<String> blueList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lottery);
		showProgressHUD();
		initData();
		getData();
	}

	/**
	 * Must run before the first response, since fillLotteryWithInfo looks numbers up in both
	 * lists.
	 */
	private void initData() {
		redList=new ArrayList<String>();
		blueList=new ArrayList<String>();
		redList.add("1");
		redList.add("2");
		redList.add("7");
		redList.add("8");
		redList.add("12");
		redList.add("13");
		redList.add("18");
		redList.add("19");
		redList.add("23");
		redList.add("24");
		redList.add("29");
		redList.add("30");
		redList.add("34");
		redList.add("35");
		redList.add("40");
		redList.add("45");
		redList.add("46");
		blueList.add("4");
		blueList.add("9");
		blueList.add("10");
		blueList.add("14");
		blueList.add("15");
		blueList.add("20");
		blueList.add("25");
		blueList.add("26");
		blueList.add("31");
		blueList.add("36");
		blueList.add("37");
		blueList.add("41");
		blueList.add("42");
		blueList.add("47");
		blueList.add("48");
		// Bundle.getInt returns 0 for a missing key, so both a missing and a zero "page" extra
		// start at page 1.
		Bundle bundle=getIntent().getExtras();
		if(bundle!=null){
			page=bundle.getInt("page");
			if(page==0){
				page=1;
			}
		}
		// shownPage starts equal to page, so a failed first request resets page to the same value.
		shownPage = page;
	}

	/**
	 * Sends one Tag_1 request for page. A call made while isLoading is set is dropped, and the HUD
	 * a click already showed is then dismissed by the running request.
	 */
	private void getData() {
		if (isLoading == false) {
			isLoading = true;
			NetUtil netUtil = new NetUtil(this);
			netUtil.setDelegate(this);
			netUtil.setTag(NetUtil.Net_Tag.Tag_1);
			Map<String, String> params = new HashMap<String, String>();
			params.put("lastPage", String.valueOf(page));
			netUtil.getLotteryData(params);
		}
	}

	/**
	 * For Tag_1 it parses, then sets page to shownPage. After a status-1 response the two already
	 * match; otherwise the requested page is dropped. The HUD and isLoading are cleared for every
	 * tag.
	 */
	public void receiveSuccess(NetReceiveDelegate delegate, String result) {
		NetUtil netUtil = (NetUtil) delegate;
		if (netUtil.getTag() == NetUtil.Net_Tag.Tag_1) {
			parseData(result);
			page = shownPage;
		}
		dismissProgressHUD();
		isLoading = false;
	}

	/**
	 * Undoes the click's page change so the next click steps from the draw on screen; e.g. shown
	 * 3, previous asks for 4, and the failure puts page back to 3.
	 */
	public void receiveFail(NetReceiveDelegate delegate, String message) {
		page = shownPage;
		dismissProgressHUD();
		isLoading = false;
	}

	/**
	 * Only status 1 changes state: the flags, the draw, the views and shownPage. Any other status,
	 * or a JSONException such as a missing "data" key, leaves the screen as it was, and
	 * receiveSuccess then rolls page back.
	 */
	private void parseData(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			if (status == 1) {
				hasNext = jsonObject.getJSONObject("data").getBoolean("hasNext");
				hasPrev = jsonObject.getJSONObject("data").getBoolean("hasPrev");
				// "lotto" is read as a string and parsed separately by JsonUtil into a
				// LotteryEntity.
				String lotteryStr = jsonObject.getJSONObject("data").getString("lotto");
				Type type = new TypeToken<LotteryEntity>() {
                        }.getType();
				lottery = (LotteryEntity) JsonUtil.json2Any(lotteryStr, type);
				fillLotteryWithInfo(lottery);
				shownPage = page;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each null text field is shown as an empty string. Ball rows are rebuilt only when their
	 * string is non-empty, so an empty value keeps the balls of the previous draw.
	 */
	private void fillLotteryWithInfo(LotteryEntity lottery) {
		TextView titleTextView = (TextView) findViewById(R.id.tv_title);
		String title = "";
		if (lottery.getTitle() == null) {
			title = "";
		} else {
			title = lottery.getTitle();
		}
		titleTextView.setText(title);
		TextView dateTextView = (TextView) findViewById(R.id.tv_start_time);
		String date = "";
		if (lottery.getDate() == null) {
			date = "";
		} else {
			date = lottery.getDate();
		}
		dateTextView.setText(date);
		TextView numberTextView = (TextView) findViewById(R.id.tv_lottery_number);
		String number = "";
		if (lottery.getNumber() == null) {
			number = "";
		} else {
			number = lottery.getNumber();
		}
		numberTextView.setText(number);

		String normal_num = "";
		if (lottery.getNormal_num() == null) {
			normal_num = "";
		} else {
			normal_num = lottery.getNormal_num();
		}
		LinearLayout normalNumberLayout = (LinearLayout) findViewById(R.id.ll_top_six);
		if(!"".equals(normal_num)){
			// Split on commas with no trimming; e.g. "3,12,40" gives three buttons coloured green,
			// red and red by the lists above, while " 12" with a space would be green.
			String[] normalNum=normal_num.split(",");
			// Old balls are cleared only here, inside the non-empty check.
			normalNumberLayout.removeAllViews();
			for (String ballNumber : normalNum) {
				Button button = new Button(LotteryActivity.this);
				button.setPadding(0, 2, 0, 0);
				button.setGravity(Gravity.CENTER);
				button.setTextColor(Color.WHITE);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				button.setLayoutParams(layoutParams);
				layoutParams.leftMargin = AppUtil.dip2px(LotteryActivity.this, 15);
				button.setText(ballNumber);
				if(redList.contains(ballNumber)){
					button.setBackgroundResource(R.drawable.ball_red);
				}else if(blueList.contains(ballNumber)){
					button.setBackgroundResource(R.drawable.ball_blue);
				}else{
					button.setBackgroundResource(R.drawable.ball_green);
				}
				normalNumberLayout.addView(button);
			}
		}
		
		LinearLayout specialLayout = (LinearLayout) findViewById(R.id.ll_special_number);
		String special_num = "";
		if (lottery.getSpecial_num() == null) {
			special_num = "";
		} else {
			special_num = lottery.getSpecial_num();
		}
		// The special number gets a single button, coloured by the same lists.
		if(!"".equals(special_num)){
			Button button = new Button(LotteryActivity.this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			button.setLayoutParams(layoutParams);
			button.setGravity(Gravity.CENTER);
			button.setPadding(0, 2, 0, 0);
			button.setTextColor(Color.WHITE);
			button.setText(special_num);
			layoutParams.leftMargin = AppUtil.dip2px(LotteryActivity.this, 15);
			if(redList.contains(special_num)){
				button.setBackgroundResource(R.drawable.ball_red);
			}else if(blueList.contains(special_num)){
				button.setBackgroundResource(R.drawable.ball_blue);
			}else{
				button.setBackgroundResource(R.drawable.ball_green);
			}
			specialLayout.removeAllViews();
			specialLayout.addView(button);
		}
		
		TextView totalTextView = (TextView) findViewById(R.id.tv_total);
		// The sum is shown as is through String.valueOf, without the empty-string fallback the
		// other fields get.
		totalTextView.setText(String.valueOf(lottery.getSum_num()));
		TextView smallorbigTextView = (TextView) findViewById(R.id.tv_big_or_small);
		String smallorbig = "";
		if (lottery.getSmallorbig() == null) {
			smallorbig = "";
		} else {
			smallorbig = lottery.getSmallorbig();
		}
		smallorbigTextView.setText(smallorbig);
		TextView firstMoneyTextView = (TextView) findViewById(R.id.tv_first_prize);
		String first_money = "";
		if (lottery.getFirst_money() == null) {
			first_money = "";
		} else {
			first_money = lottery.getFirst_money();
		}
		firstMoneyTextView.setText(first_money);
		TextView firstPrizeCountTextView = (TextView) findViewById(R.id.tv_first_prize_count);
		String first_bet_num = "";
		if (lottery.getFirst_bet_num() == null) {
			first_bet_num = "";
		} else {
			first_bet_num = lottery.getFirst_bet_num();
		}
		firstPrizeCountTextView.setText(first_bet_num);
		TextView secondPrizeTextView = (TextView) findViewById(R.id.tv_second_prize);
		String second_money = "";
		if (lottery.getSecond_money() == null) {
			second_money = "";
		} else {
			second_money = lottery.getSecond_money();
		}
		secondPrizeTextView.setText(second_money);
		TextView secondPrizeCountTextView = (TextView) findViewById(R.id.tv_second_prize_count);
		String second_bet_num = "";
		if (lottery.getSecond_bet_num() == null) {
			second_bet_num = "";
		} else {
			second_bet_num = lottery.getSecond_bet_num();
		}
		secondPrizeCountTextView.setText(second_bet_num);
		TextView thirdPrizeTextView = (TextView) findViewById(R.id.tv_third_prize);
		String third_money = "";
		if (lottery.getThird_money() == null) {
			third_money = "";
		} else {
			third_money = lottery.getThird_money();
		}
		thirdPrizeTextView.setText(third_money);
		TextView thirdPrizeCountTextView = (TextView) findViewById(R.id.tv_third_prize_count);
		String third_bet_num = "";
		if (lottery.getThird_bet_num() == null) {
			third_bet_num = "";
		} else {
			third_bet_num = lottery.getThird_bet_num();
		}
		thirdPrizeCountTextView.setText(third_bet_num);
		
		// Listeners and labels are set again on every fill; setOnClickListener replaces the
		// earlier listener, so each button keeps one.
		Button prevButton=(Button) findViewById(R.id.btn_prev);
		prevButton.setOnClickListener(onPrevButtonClickListener);
		prevButton.setText("<上期攪珠");
		Button nextButton=(Button)findViewById(R.id.btn_next);
		nextButton.setOnClickListener(onNextButtonClickListener);
		nextButton.setText("下期攪珠>");
		// Hidden buttons use GONE rather than INVISIBLE, so they take no space in the layout.
		if (hasNext) {
			nextButton.setVisibility(View.VISIBLE);
		} else {
			nextButton.setVisibility(View.GONE);
		}
		if (hasPrev) {
			prevButton.setVisibility(View.VISIBLE);
		} else {
			prevButton.setVisibility(View.GONE);
		}
	}
	/**
	 * Next lowers page toward 1. On page 1 it stays 1 and the same page is requested again.
	 */
	private OnClickListener onNextButtonClickListener=new OnClickListener(){
		@Override
		public void onClick(View v) {
			if(isLoading){
				return;
			}
			page--;
			if(page<=0){
				page=1;
			}
			showProgressHUD();
			getData();
		}
	};
	/**
	 * Previous raises page with no upper bound here; the button is only reachable while the last
	 * response set hasPrev.
	 */
	private OnClickListener onPrevButtonClickListener=new OnClickListener(){
		@Override
		public void onClick(View v) {
			if(isLoading){
				return;
			}
			page++;
			showProgressHUD();
			getData();
		}
	};
}
