/*
 * Shows a start-up ad screen before the main screen and forwards the five a_* launch extras to it.
 * onCreate sets up the views and the image loader, then initData either goes straight to
 * MainActivity when offline or requests the ad through NetUtil with this activity as the delegate.
 * receiveSuccess hands the JSON to parseStartNews, which shows the image, sets the skip button's
 * visibility and may schedule a timer. The timer task posts the parsed AdNews to the handler,
 * which opens MainActivity. A click on skip or on the image cancels the timer and clears the
 * handler's queue first, so only one exit runs.
 */
package com.quarenex.orangenews;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.bean.AdNews;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.NetworkUtil;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class StartNewsActivity extends BaseFragmentActivity implements View.OnClickListener,NetReceiveDelegate {
	
	/**
	 * Launch values copied from the intent extras, each replaced by an empty string when its extra
	 * is absent, or left null when there are no extras at all; every route to MainActivity passes
	 * them on unchanged.
	 */
	private String a_type;
	private String a_id;
	private String a_title;
	private String a_desc;
	private String a_icon_img;
	
	/**
	 * Seconds until the screen closes by itself; it changes from -1 only when the ad gives a
	 * positive auto-close value.
	 */
	private int closeTime = -1;
    private AdNews adNews;
    private Button skipBtn;
	private ImageView advImg;
	private Timer timer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_news);
		initViews();
		initImageLoader();
		initData();
	}
	
	private void initViews(){
		// A daemon timer does not keep the process alive; its task only posts a message, so the
		// navigation itself runs on the main thread in the handler.
		timer = new Timer(true);
		advImg = (ImageView)this.findViewById(R.id.news_image);
		skipBtn = (Button)this.findViewById(R.id.news_skip_btn);
		advImg.setOnClickListener(this);
		skipBtn.setOnClickListener(this);
	}
	
	private void initData(){
		
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			a_type =  bundle.getString("a_type") == null ? "" :  bundle.getString("a_type");
			a_id =  bundle.getString("a_id") == null ? "" :  bundle.getString("a_id");
			a_title =  bundle.getString("a_title") == null ? "" :  bundle.getString("a_title");
			a_desc =  bundle.getString("a_desc") == null ? "" :  bundle.getString("a_desc");
			a_icon_img =  bundle.getString("a_icon_img") == null ? "" :  bundle.getString("a_icon_img");
		}

		// With no connection the ad request is skipped and the user goes directly to the main
		// screen.
		if (!NetworkUtil.isNetworkConnected(this)) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("a_type", a_type);
			intent.putExtra("a_id", a_id);
			intent.putExtra("a_title", a_title);
			intent.putExtra("a_desc", a_desc);
			intent.putExtra("a_icon_img", a_icon_img);
			startActivity(intent);
			finish();
		}else{
			NetUtil net = new NetUtil(this);
			net.setDelegate(this);
			net.setTag(NetUtil.Net_Tag.Tag_Start_News);

			Map<String, String> params = new HashMap<String, String>();
			params.put("type", "4");
			params.put("v", AppUtil.getVersionName(this));
			params.put("devicetype", "android");

			net.getStartNewsData(params);
		}
	}

	@Override
	public void receiveSuccess(NetReceiveDelegate sender, String result) {
		NetUtil net = (NetUtil) sender;
		// Only the response tagged for the start ad is parsed here.
		if (net.getTag() == NetUtil.Net_Tag.Tag_Start_News) {
			parseStartNews(result);
		} 
	}
	
	private void parseStartNews(String jsonStr){
		adNews = new AdNews();
		adNews.parseJson(jsonStr);
		
		if (adNews != null) {
			String image_url;
			TimerTask task;
			
			if (adNews.getA_icon_img() == null) {
				image_url = "";
			} else {
				image_url = adNews.getA_icon_img();
			}
			imageLoader.displayImage(image_url, advImg);
			
			// The skip button shows only when show_closebutton is exactly "1"; INVISIBLE keeps its
			// space in the layout.
			if (adNews.getShow_closebutton().equals("1")) {
				skipBtn.setVisibility(View.VISIBLE);
			} else {
				skipBtn.setVisibility(View.INVISIBLE);
			}
			// For an auto-close value of "3", closeTime becomes 3 and the task fires after 3 *
			// 1000 = 3000 ms; zero or a negative value schedules nothing, so the screen stays
			// until a click.
			if (!isFinishing() && Integer.parseInt(adNews.getAuto_close_time()) > 0) {
				closeTime = Integer.parseInt(adNews.getAuto_close_time());
					task = new TimerTask() {
					public void run() {
						Message message = new Message();
						message.obj = adNews;
						handler.sendMessage(message);
					}
				};
				timer.schedule(task, closeTime * 1000);
			}
		}
	}

	@Override
	public void receiveFail(NetReceiveDelegate sender, String errorCode) {
		
	}
	
	private void initImageLoader() {
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.news_skip_btn:
			// Cancelling the timer and clearing queued messages keeps the auto-close handler from
			// opening MainActivity a second time after this exit.
			timer.cancel();
			handler.removeCallbacksAndMessages(null);
			Intent intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("a_type", a_type);
			intent.putExtra("a_id", a_id);
			intent.putExtra("a_title", a_title);
			intent.putExtra("a_desc", a_desc);
			intent.putExtra("a_icon_img", a_icon_img);
			startActivity(intent);
			finish();
			break;
		case R.id.news_image:
			// A tap on the image before any ad has been parsed does nothing.
			if (adNews == null)
				break;
			timer.cancel();
			handler.removeCallbacksAndMessages(null);
			Intent di_intent = new Intent(this, NewsLinkActivity.class);	
			// The url extra is added only when the ad has a non-empty link.
			if (adNews.getLink() != null && !adNews.getLink().equals("")) {
				di_intent.putExtra("url", adNews.getLink());
			}
			startActivity(di_intent);
			finish();
			break;
		}
		
	}
	
	// Opens the main screen once the ad's auto-close timer fires
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			// Only a message carrying an AdNews, as the timer task posts, leads to navigation.
			if (msg == null || !(msg.obj instanceof AdNews))
				return;
			
			Intent intent = new Intent(StartNewsActivity.this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("a_type", a_type);
			intent.putExtra("a_id", a_id);
			intent.putExtra("a_title", a_title);
			intent.putExtra("a_desc", a_desc);
			intent.putExtra("a_icon_img", a_icon_img);
			startActivity(intent);
			finish();    

		}
	};
}
