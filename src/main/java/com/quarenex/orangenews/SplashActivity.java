/*
 * Launch screen that, when online, first checks for an app update and then runs AllInit, which
 * registers for push, reads the launch extras and, after one second, either opens MainActivity or
 * requests a launch ad; offline it goes to AllInit at once. The update check runs on an AsyncTask,
 * and every dialog choice leads back to AllInit. The ad response sets the shown image, the skip
 * button and an auto-close timer, and the ad image is cached on external storage under an MD5-hex
 * file name. The ad's wake interval and the launch time are saved in the activity's preferences to
 * limit how often later launches request an ad. Each path that opens MainActivity forwards the
 * same five launch extras.
 */
package com.quarenex.orangenews;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.bean.AdNews;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.news.CommentArticleView;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.EncryptUtil;
import com.quarenex.orangenews.util.MySharedPreference;
import com.quarenex.orangenews.util.NetworkUtil;
import com.quarenex.orangenews.util.NewsDataManager;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Serves as the click listener for the ad image and the skip button, and as the delegate that
 * receives the ad request's result.
 */
public class SplashActivity extends BaseFragmentActivity implements
		View.OnClickListener, NetReceiveDelegate {

	private Button skipBtn;
	private ImageView newImage, splashImage;
	private Handler splashHandler;
	private float appVersion;
	private Handler handlerSplash;
	public static String imagePath;
	private SharedPreferences.Editor editor;
	private SharedPreferences shareTime;

	/**
	 * Static, so it is shared by every instance in the process; set true by a promotion flag of
	 * "1" in the update response or by request code 710 in onActivityResult.
	 */
	static boolean adv_return = false;
	/**
	 * Starts true, so the first init() in a process always requests an ad; init() then clears it,
	 * and later launches in the same process go through the wake-interval check instead.
	 */
	public static boolean processExists = true;
	private AdNews adNews;

	private String a_type;
	private String a_id;
	private String a_title;
	private String a_desc;
	private String a_icon_img;

	private Timer timer;
	/**
	 * Auto-close delay in seconds; stays -1 unless the ad gives a positive auto_close_time.
	 */
	private int closeTime = -1;
	/**
	 * Receives the auto-close message, whose obj is the AdNews, and opens MainActivity; the Timer
	 * runs its tasks on its own thread, so this handler moves the activity start onto the thread
	 * that created it.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg != null && msg.obj instanceof AdNews) {
				openMainActivity();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// Given the application context rather than the activity.
		NewsDataManager.createInstance(this.getApplicationContext());
		initViews();

		OrangeNewsAdStatus status = new OrangeNewsAdStatus();
		status.onCreate();

		// Offline skips the update check; online, AllInit is deferred until the update task's
		// onPostExecute.
		if (!isOnline()) {
			AllInit();
		} else {
			checkUpdate();
		}

	}

	private void initViews() {
		// Daemon timer, so it does not keep the process alive; it is cancelled in onDestroy.
		timer = new Timer(true);
		// Activity-private preferences holding imageId, newAwakeTime and currentTime across
		// launches.
		shareTime = getPreferences(Context.MODE_PRIVATE);
		newImage = (ImageView) findViewById(R.id.start_news_image);
		skipBtn = (Button) findViewById(R.id.news_skip_btn);
		splashImage = (ImageView) findViewById(R.id.start_news_banner);
		newImage.setOnClickListener(this);
		skipBtn.setOnClickListener(this);
		// imageLoader comes from the base activity; it is configured only once, and later launches
		// reuse the existing setup.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration
					.createDefault(this));
		}

	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// No active network gives null and so false; a connection still being set up counts as
		// online.
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}

	private void initPush() {
		// 调用该方法将Push服务开启
		XGPushConfig.enableDebug(SplashActivity.this, true);
		// Both callbacks only print, so the registration result never changes the splash flow.
		XGPushManager.registerPush(getApplicationContext(),
				new XGIOperateCallback() {

					@Override
					public void onSuccess(Object arg0, int arg1) {
						System.out.println("xg:success");
					}

					@Override
					public void onFail(Object arg0, int arg1, String arg2) {
						System.out.println("xg:fail");
					}

				});

	}

	/**
	 * Each missing extra becomes an empty string; with no extras bundle at all the fields stay
	 * null and are forwarded as null.
	 */
	private void initData() {

		Bundle b = this.getIntent().getExtras();
		if (b != null) {
			a_type = b.getString("a_type") == null ? "" : b
					.getString("a_type");
			a_id = b.getString("a_id") == null ? "" : b.getString("a_id");
			a_title = b.getString("a_title") == null ? "" : b
					.getString("a_title");
			a_desc = b.getString("a_desc") == null ? "" : b
					.getString("a_desc");
			a_icon_img = b.getString("a_icon_img") == null ? "" : b
					.getString("a_icon_img");
		}
	}

	private void init() {
		splashHandler = new Handler();

		// Runs one second after AllInit and checks connectivity again, because the network may
		// have changed since onCreate.
		splashHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (!NetworkUtil.isNetworkConnected(getApplicationContext())) {
					Intent intent = new Intent(SplashActivity.this,
							MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("a_type", a_type);
					intent.putExtra("a_id", a_id);
					intent.putExtra("a_title", a_title);
					intent.putExtra("a_desc", a_desc);
					intent.putExtra("a_icon_img", a_icon_img);

					startActivity(intent);
					finish();
				} else {

					MySharedPreference preference = new MySharedPreference(
							SplashActivity.this);
					// The stored value is read and discarded; isToMain is always true, so the
					// else-if branch runs whenever processExists is false.
					preference.getKeyBoolean("share_prefrence_to_lead")
							.booleanValue();
					boolean isToMain = true;

					if (processExists) {
						initStartNews();
					}

					else if (isToMain) {

						long recurrentTime = System.currentTimeMillis();

						// Example: an interval of 600 s is saved as 600000 ms at time t. A
						// relaunch at t+300000 gives 300000 < 600000 and goes straight to main,
						// while a relaunch at or after t+600000 requests the ad again.
						Long reawakeTime = shareTime.getLong("newAwakeTime", 0); // 等于0时为第一次加载
						Long time = shareTime.getLong("currentTime", 0);
						if (reawakeTime == 0 || time == 0
								|| recurrentTime - time >= reawakeTime) {
							initStartNews(); // 先开启广告界面
						} else {
							Intent intent = new Intent(SplashActivity.this,
									MainActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.putExtra("a_type", a_type);
							intent.putExtra("a_id", a_id);
							intent.putExtra("a_title", a_title);
							intent.putExtra("a_desc", a_desc);
							intent.putExtra("a_icon_img", a_icon_img);
							startActivity(intent);
							finish();
						}

					}

					// Cleared after the first decision, so only the first launch in a process
					// skips the interval check.
					processExists = false;
				}

			}
		}, 1000);

	}

	@Override
	public void receiveSuccess(NetReceiveDelegate sender, String responseData) {
		NetUtil netUtil = (NetUtil) sender;
		// Only the start-news request is handled; responses with any other tag are ignored.
		if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Start_News) {
			parseStartNews(responseData);
		}

	}

	private void parseStartNews(String responseData) {
		adNews = new AdNews();
		adNews.parseJson(responseData);
		if (adNews != null) {
			String image_url;

			// An ad without an image goes straight to main, and in that case the wake interval and
			// launch time are not saved.
			if (adNews.getA_icon_img() == null) {
				Intent intent = new Intent(SplashActivity.this,
						MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("a_type", a_type);
				intent.putExtra("a_id", a_id);
				intent.putExtra("a_title", a_title);
				intent.putExtra("a_desc", a_desc);
				intent.putExtra("a_icon_img", a_icon_img);
				startActivity(intent);
				finish();
			} else {
				if (adNews.getA_icon_img() == null)
					image_url = "";
				else
					image_url = adNews.getA_icon_img();

				int imageId = shareTime.getInt("imageId", 0);
				// The cache file name comes from the image URL, so a hit shows the stored bitmap
				// at once without a download.
				Bitmap bm = readAsFile(image_url);

				if (bm != null) { // 若已经读取到了网络图片

					newImage.setImageBitmap(bm);
					newImage.setVisibility(View.VISIBLE);

					// Any value other than "1" hides the skip button but keeps its layout space
					// (INVISIBLE).
					if (adNews.getShow_closebutton().equals("1")) // 显示跳过按钮
						skipBtn.setVisibility(View.VISIBLE);
					else
						skipBtn.setVisibility(View.INVISIBLE);

					// auto_close_time is in seconds: "3" schedules the task at 3000 ms, which
					// posts to handler and opens main; 0 or less leaves the ad up until it is
					// tapped or skipped.
					if (Integer.parseInt(adNews.getAuto_close_time()) > 0) { // 若不为0，则开启自动跳转
						closeTime = Integer.parseInt(adNews.getAuto_close_time());
						TimerTask task = new TimerTask() {
							@Override
							public void run() {
								Message message = new Message();

								message.obj = adNews;

								handler.sendMessage(message);
							}
						};
						timer.schedule(task, closeTime * 1000);
					}
				} else { // 未读取到
					// On a cache miss, displayImage fills the view, while loadImage fetches the
					// bitmap a second time so it can be saved to the cache.
					imageLoader.displayImage(adNews.getA_icon_img(), newImage);
					newImage.setVisibility(View.VISIBLE);
					imageLoader.loadImage(adNews.getA_icon_img(),
							new ImageLoadingListener() {

								@Override
								public void onLoadingStarted(String imageUri,
										View view) {

								}

								@Override
								public void onLoadingFailed(String imageUri,
										View view, FailReason failReason) {

								}

								@Override
								public void onLoadingComplete(String imageUri,
										View view, Bitmap loadedImage) {
									// Caches the bitmap under the URL's hashed name and records
									// the ad id, parsed as an int, as imageId.
									saveImage(loadedImage,adNews.getA_icon_img());
									editor = shareTime.edit();
									editor.putInt("imageId",
											Integer.parseInt(adNews.getId()));
									editor.commit();

									newImage.setVisibility(View.VISIBLE);

									if (adNews.getShow_closebutton().equals("1")) // 显示跳过按钮
										skipBtn.setVisibility(View.VISIBLE);
									else
										skipBtn.setVisibility(View.INVISIBLE);

									if (Integer.parseInt(adNews
											.getAuto_close_time()) > 0) { // 若不为0，则开启自动跳转
										closeTime = Integer.parseInt(adNews.getAuto_close_time());
										TimerTask task = new TimerTask() {
											@Override
											public void run() {
												Message message = new Message();

												message.obj = adNews;

												handler.sendMessage(message);
											}
										};
										// Timer.schedule throws IllegalStateException once the
										// timer has been cancelled, for example when the activity
										// was destroyed before the image finished loading.
										try {
											timer.schedule(task, closeTime * 1000);
										} catch (IllegalStateException e) {
											e.printStackTrace();
										}
									}
								}

								@Override
								public void onLoadingCancelled(String imageUri,
										View view) {

								}
							});
				}

				// 计算下次时间，保存
				long awakeTime = adNews.getAd_awake_interval() * 1000;
				// Interval seconds are converted to milliseconds and saved with the current time
				// for init's check on the next launch; this happens for both cache hits and
				// misses, before any download finishes.
				long currentTime = System.currentTimeMillis();

				editor = shareTime.edit();
				editor.putLong("newAwakeTime", awakeTime);
				editor.putLong("currentTime", currentTime); // 保存启动时间
				editor.commit();
			}

		}
	}

	@Override
	public void receiveFail(NetReceiveDelegate sender, String message) {
		// Any failure of the ad request goes straight to main.
		openMainActivity();
	}

	/**
	 * Starts MainActivity with the launch extras and finishes the splash, so back does not return
	 * to it.
	 */
	private void openMainActivity() {
		Intent intent = new Intent(SplashActivity.this,
				MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("a_type", a_type);
		intent.putExtra("a_id", a_id);
		intent.putExtra("a_title", a_title);
		intent.putExtra("a_desc", a_desc);
		intent.putExtra("a_icon_img", a_icon_img);
		startActivity(intent);

		finish();
	}

	/**
	 * Sends the version name and the device's ANDROID_ID as query parameters; any exception here
	 * is only logged.
	 */
	public void checkUpdate() {
		try {
			String versionName = getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName;
			int versionCode = getPackageManager().getPackageInfo(
					getPackageName(), 0).versionCode;

			System.out.println("\t " + versionName + " || code = "
					+ versionCode);
			DownloadCheckUpdateTask task = new DownloadCheckUpdateTask();

			System.out.println("SAM TEST call checkversion\n");
			String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			task.execute("https://app.news.example/Mobile/App/versioncheck/?type=2&v="
					+ versionName
					+ "&devicetype=android&appcode=bowen&deviceid="+android_id);

		} catch (Exception e) {
			System.out.println("SAM TEST Exception: checkupdate ERROR!");
			e.printStackTrace();
		}

	}

//	promotion flag
	public void adv_promotion_v1() {
		handler = new Handler();

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				MySharedPreference preference = new MySharedPreference(
						SplashActivity.this);
				preference.getKeyBoolean("share_prefrence_to_lead")
						.booleanValue();
				boolean isToMain = true;
				if (isToMain) {
					 Intent intent = new Intent(SplashActivity.this,
					 CommentArticleView.class);
					 intent.putExtra("url", "promotion_v1");
					 startActivity(intent);
				} else {
					Intent intent = new Intent(SplashActivity.this,
							LeadActivity.class);
					startActivity(intent);
					finish();
				}
			}

		}, 3500);

	}

	// 异步处理请求
	private class DownloadCheckUpdateTask extends AsyncTask<String, Void, String> {

		@Override
	protected String doInBackground(String... uri) {
			String response = "";
			for (String url : uri) {
				DefaultHttpClient client = new DefaultHttpClient();
				HttpGet getRequest = new HttpGet(url);
				try {
					HttpResponse response_res = client.execute(getRequest);
					InputStream html_res_content = response_res.getEntity()
							.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(html_res_content));

					String content;
					while ((content = reader.readLine()) != null) {
						response += content;
					}
					reader.close();

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Shuts down the client's connections after each URL, whether or not the
					// request succeeded.
					client.getConnectionManager().shutdown();
				}

			}

			return response;
		}

	@Override
	protected void onPostExecute(final String result) {
			System.out.printf("SAM TEST:onPostExecute splash result=%s\n",
					result);

			// Gson returns null for empty input, and that null sends control to the AllInit in the
			// outer else.
			Gson json = new Gson();
			final updateJsonObj updateJsonObj1 = json.fromJson(
					result, updateJsonObj.class);

			AlertDialog.Builder updateDialog = new AlertDialog.Builder(
					SplashActivity.this);
			updateDialog.setTitle("版本更新");
			String av_flag = "";
			if (updateJsonObj1 != null) {

				if (updateJsonObj1.updateChild!=null && updateJsonObj1.updateChild.getPromotion_flag()!=null)
				{
					av_flag= updateJsonObj1.updateChild.getPromotion_flag().toString();
					System.out.printf(
							"SAM TEST:onPostExecute, adv flag= %s\n", av_flag);
					// Records whether the server reported the promotion flag as "1".
					adv_return = (av_flag.equals("1") );
				}
				
				
				updateDialog.setMessage(updateJsonObj1.getInfoStr().toString());
				// The dialog cannot be dismissed by back, so the user must choose YES or NO, and
				// both continue with AllInit.
				updateDialog.setCancelable(false);
				updateDialog.setIcon(R.drawable.icon);
				updateDialog.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Opens the upgrade URL in a browser and still continues the
								// splash flow.
								Uri browserUri = Uri
										.parse(updateJsonObj1.updateChild
												.getAv_upgrade_urlStr()
												.toString());
								Intent browserIntent = new Intent(
										Intent.ACTION_VIEW, browserUri);
								startActivity(browserIntent);

								AllInit();
							}
						});
				updateDialog.setNegativeButton("NO",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								AllInit();
							}
						});

			// The dialog appears only when status is 1 and the promotion flag is "1"; for example,
			// status 1 with flag "0" goes to AllInit without a dialog.
			if (updateJsonObj1.getStatusInt() == 1 && av_flag.equals("1")) {
				System.out.println("SAM TEST show updataDialog");
				updateDialog.show();
			} else {
				AllInit();
			}

	    }
		else
			AllInit();

		}
	}

	/**
	 * initData must run before init, because init's delayed runnable forwards the extras that
	 * initData reads.
	 */
	protected void AllInit() {

		initPush();
		initData();
		init();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Marks the ad as completed, then falls through to the default break.
		case 710: // 广告已完成
			System.out.println("SAM TEST: adv is completed!");
			adv_return=true;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 网路请求
	private void initStartNews() {

		// The result returns through receiveSuccess or receiveFail, which are tied to this request
		// by Tag_Start_News.
		NetUtil netUtil = new NetUtil(this);
		netUtil.setDelegate(this);
		netUtil.setTag(NetUtil.Net_Tag.Tag_Start_News);
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "4");
		params.put("v", AppUtil.getVersionName(this));
		params.put("devicetype", "android");

		netUtil.getStartNewsData(params);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.start_news_image:
			Intent intent = new Intent(this, NewsLinkActivity.class);
			// The url extra is set only for a non-empty link; either way NewsLinkActivity opens
			// and the splash finishes.
			if (adNews.getLink() != null && !adNews.getLink().equals("")) {
				intent.putExtra("url", adNews.getLink());
			}

			startActivity(intent);
			finish();
			break;
		case R.id.news_skip_btn:
			Intent skipIntent = new Intent(this, MainActivity.class);
			skipIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			skipIntent.putExtra("a_type", a_type);
			skipIntent.putExtra("a_id", a_id);
			skipIntent.putExtra("a_title", a_title);
			skipIntent.putExtra("a_desc", a_desc);
			skipIntent.putExtra("a_icon_img", a_icon_img);
			startActivity(skipIntent);
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Saves the bitmap as the URL's MD5 hex plus ".png" in the external storage root; it returns
	 * quietly when storage is not mounted, and write errors are only logged.
	 */
	public void saveImage(Bitmap bm,String url) { // 保存到sdcard
		String fileName = mapFile(url);
		String sdStatus = Environment.getExternalStorageState();
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用
			return;
		}

		File file = new File(Environment.getExternalStorageDirectory(),fileName+".png");
		try {
			writeToFile(bm,file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void writeToFile(Bitmap bm,File file) throws Exception { // 保存到文件

		// Any existing file is deleted first, so the new image replaces it.
		if (file.exists()) {
			file.delete();
		}
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality value 90 has no effect.
		bm.compress(Bitmap.CompressFormat.PNG, 90, out);
		out.flush();
		out.close();
	}

	/**
	 * Returns null when the file is missing or cannot be decoded; the stream is closed in finally
	 * either way.
	 */
	public Bitmap readAsFile(String url) {
		String fileName = mapFile(url);
		File file = new File(Environment.getExternalStorageDirectory(),fileName+".png");
		FileInputStream in = null;
		Bitmap bit = null;
		try {
			in = new FileInputStream(file);
			bit = BitmapFactory.decodeStream(in);
			if (bit != null)
				return bit;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Hashes the string's default-charset bytes with MD5 and returns them as hex, so the same URL
	 * gives the same name for both saving and reading; null input gives null.
	 */
	private String mapFile(String fileName) {  // 字符串转换
		String ret =null;
		if (fileName != null) {
			try {
				MessageDigest md5 = MessageDigest.getInstance("MD5");
				byte[] data = md5.digest(fileName.getBytes());
				ret = EncryptUtil.toHex(data);

			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}

		}
		return ret;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling drops any pending auto-close task, so it cannot open main after the activity
		// is destroyed.
		if (timer != null) {
			timer.cancel();
		}
	}
}
