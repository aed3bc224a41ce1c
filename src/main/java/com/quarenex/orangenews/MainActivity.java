/*
 * Hosts the main news screen: a ViewPager of category fragments under a TabPageIndicator, plus
 * buttons to edit categories and to open the user screen. Categories are read from the
 * CategoryDbHelper table, and only when that table is empty are they fetched through NetUtil,
 * parsed in parseCategory and written back to it. Each load clears and refills the same categories
 * list, then notifies both the adapter and the indicator. On start it may open an article named in
 * push extras, and leaving by the back key takes two presses within 2.2 seconds.
 */
package com.quarenex.orangenews;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.quarenex.orangenews.adapter.NewsCategoryFragmentPagerAdapter;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.bean.Article;
import com.quarenex.orangenews.bean.ArticleCategory;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.news.ActicleDetailActivity;
import com.quarenex.orangenews.news.CategoryDbHelper;
import com.quarenex.orangenews.news.EditNewsCategoryActivity;
import com.quarenex.orangenews.news.NewsFragment;
import com.quarenex.orangenews.photo.TabPhotoDetailActivity;
import com.quarenex.orangenews.set.UserInfoActivity;
import com.quarenex.orangenews.set.UserLoginActivity;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.NewsDataManager;
import com.quarenex.orangenews.util.UserUtil;
import com.quarenex.orangenews.viewpagerindicator.TabPageIndicator;
import com.google.gson.reflect.TypeToken;
import com.umeng.update.UmengUpdateAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseFragmentActivity implements NetReceiveDelegate,NewsFragment.ActivityFragmentConnect {
	private ViewPager viewPager;
	private NewsCategoryFragmentPagerAdapter categoryFragmentPagerAdapter;
	private ArrayList<ArticleCategory> categories;
	private boolean isLoading=false;
	private TabPageIndicator tabPageIndicator;
	private Button editCategoryButton;
	private Button editUserInfoButton;
	
	private CategoryDbHelper categoryDbHelper;
	private SQLiteDatabase sd;
	/**
	 * Latest rows read from the category table; whether it is empty decides between showing stored
	 * categories and fetching them from the network.
	 */
	private ArrayList<ArticleCategory> originaList;
	private SQLiteDatabase sqLiteDatabase;
	private static final int TO_EDIT_CATEGORY=100;

	
	// 关闭app
	Timer tExit;
	/**
	 * Static, so the value outlives this instance; onDestroy resets it so a new MainActivity does
	 * not start already armed to exit.
	 */
	private static Boolean isExit = false;    
	private static Boolean hasTask = false;
	TimerTask task;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Also called in MyApplication.onCreate; here it runs before initData and initView use any
		// data.
		NewsDataManager.createInstance(getApplicationContext());

		initData();
		initView();
		
		UmengUpdateAgent.setDefault();  
		UmengUpdateAgent.update(MainActivity.this);
		
		ShareSDK.initSDK(this);
	}
	private void initData(){

		tExit = new Timer();
		// Clears isExit when run. Each first back press schedules a fresh one-shot task like this
		// one, since Timer rejects a task that has already been scheduled.
		task = new TimerTask() {
			@Override
			public void run() {
				isExit = false;
				hasTask = true;
			}
		};
		getPushParams();
	}

	/**
	 * Opens a detail screen only when both a_id and a_type are non-empty: a_type "1" or "7" goes
	 * to ActicleDetailActivity, "3" to TabPhotoDetailActivity, and any other type opens nothing.
	 * Missing extras become "", so the checks never see null; e.g. a_type "3" with a_id "42" opens
	 * the photo detail with an Article built from the extras.
	 */
	private void getPushParams() {
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			String a_type= "";
			if(bundle.getString("a_type")!=null){
				a_type=bundle.getString("a_type");
			}
			String a_id = "";
			if(bundle.getString("a_id")!=null){
				a_id=bundle.getString("a_id");
			}
			String a_title = "";
			if(bundle.getString("a_title")!=null){
				a_title=bundle.getString("a_title");
			}
			String a_desc = "";
			if(bundle.getString("a_desc")!=null){
				a_desc=bundle.getString("a_desc");
			}
			String a_icon_img = "";
			if(bundle.getString("a_icon_img")!=null){
				a_icon_img=bundle.getString("a_icon_img");
			}
			if(!"".equals(a_id)&&!"".equals(a_type)){
				Article article = new Article();
				article.setA_type(a_type);
				article.setA_id(a_id);
				article.setA_title(a_title);
				article.setA_desc(a_desc);
				article.setA_icon_img(a_icon_img);
				if(a_type.equals("1")||a_type.equals("7")){
					Intent intent = new Intent(MainActivity.this, ActicleDetailActivity.class);
					intent.putExtra("a_id", a_id);
					intent.putExtra("type", a_type);
					intent.putExtra("article", article);
					startActivity(intent);
				}else if(a_type.equals("3")){
					Intent intent = new Intent(MainActivity.this, TabPhotoDetailActivity.class);
					intent.putExtra("a_id", a_id);
					intent.putExtra("type", a_type);
					intent.putExtra("article", article);
					startActivity(intent);
				}
			}
		}
	}

	private ViewPager.OnPageChangeListener onPageChangeListener=new ViewPager.OnPageChangeListener() {
		
		@Override
		public void onPageSelected(int position) {
		}
		
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}
		
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
	};
	private void initView(){
		categoryDbHelper = CategoryDbHelper.getInstance(this);
		// Both handles come from the same helper: sd is used for queries and sqLiteDatabase for
		// the inserts in parseCategory.
		sd = categoryDbHelper.getWritableDatabase();
		sqLiteDatabase = categoryDbHelper.getWritableDatabase();
		
		categories = new ArrayList<ArticleCategory>();
		originaList = categoryDbHelper.query(sd);
		viewPager = (ViewPager) findViewById(R.id.vp_news_page);
		// The adapter is built on the categories list; later loads clear and refill that list
		// rather than replacing it, then call notifyDataSetChanged.
		categoryFragmentPagerAdapter = new NewsCategoryFragmentPagerAdapter(getSupportFragmentManager(),categories);
		viewPager.setAdapter(categoryFragmentPagerAdapter);
		viewPager.setOnPageChangeListener(onPageChangeListener);
		viewPager.setCurrentItem(0);
		// Keeps one fragment on each side of the current page alive.
		viewPager.setOffscreenPageLimit(1);
		
		
		
		tabPageIndicator = (TabPageIndicator) findViewById(R.id.hsv_article_category);
		tabPageIndicator.setViewPager(viewPager);
		// Page selections made through the tab strip are forwarded to the pager.
		tabPageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
						viewPager.setCurrentItem(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		editCategoryButton = (Button) findViewById(R.id.btn_edit_category);
		editCategoryButton.setOnClickListener(onClickListener);
		editUserInfoButton = (Button) findViewById(R.id.btn_edit_user_info);
		editUserInfoButton.setOnClickListener(onClickListener);

		// An empty table means no categories have been stored yet, so they are requested from the
		// network; otherwise the stored rows fill the list straight away.
		if(originaList.isEmpty()){
				getData();
		}else {
			categories.clear();
			categories.addAll(originaList);
			categoryFragmentPagerAdapter.notifyDataSetChanged();
			tabPageIndicator.notifyDataSetChanged();
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer drops any pending reset task; isExit is cleared here because it is
		// static.
		tExit.cancel();
		isExit = false;
		super.onDestroy();
	}

	private void getData() {
		// isLoading blocks a second request while one is pending; both receiveSuccess and
		// receiveFail clear it.
		if(!isLoading){
			isLoading = true;
			NetUtil netUtil = new NetUtil(this);
			netUtil.setDelegate(this);
			netUtil.setTag(NetUtil.Net_Tag.Tag_News_Category);
			Map<String, String> params = new HashMap<String, String>();
			params.put("type", "1");
			netUtil.getNewsCategory(params);
		}
		
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			switch (id) {
				// Category buttons carry their page index as an Integer tag, which is read here to
				// switch pages.
				case R.id.news_category_btn:{
					Button btn =(Button)v;
					int position = (Integer) btn.getTag();
					viewPager.setCurrentItem(position);
					break;
				}
				case R.id.btn_edit_category:{
					Intent categoryIntent = new Intent(MainActivity.this, EditNewsCategoryActivity.class);
					startActivityForResult(categoryIntent,TO_EDIT_CATEGORY);
					break;
				}
				case R.id.btn_edit_user_info:{
					// Logged-in users go to UserInfoActivity, everyone else to UserLoginActivity.
					startActivity(new Intent(MainActivity.this,UserUtil.isLogin(MainActivity.this)?UserInfoActivity.class:UserLoginActivity.class));
					break;
				}
			}
		}
	};

	/**
	 * Expects an object with status and data.category. Only status 1 is acted on, and category
	 * holds a JSON string that Gson decodes into ArticleCategory objects through the TypeToken.
	 * Any JSONException is caught and printed.
	 */
	private void parseCategory(String result){
		try {
			JSONObject json = new JSONObject(result);
			int status = json.getInt("status");
			if(status==1){
				JSONObject data = json.getJSONObject("data");
				String categoryStr = data.getString("category");

				Type type = new TypeToken<List<ArticleCategory>>() {}.getType();
				List<ArticleCategory> tempArticleCategories =(List<ArticleCategory>) JsonUtil.json2Any(categoryStr,type);
				if (tempArticleCategories != null) {
					categories.clear();
					categories.addAll(tempArticleCategories);
					categoryFragmentPagerAdapter.notifyDataSetChanged();
					tabPageIndicator.notifyDataSetChanged();
				}
				//添加Category數據進入本地數據庫
				for(ArticleCategory articleCategory: categories){
					ContentValues contentValues= new ContentValues();
					// Null fields are stored as defaults, c_id "0" and the text columns "", so
					// every column of each inserted row is filled.
					contentValues.put("c_id", articleCategory.getC_id()==null?"0":articleCategory.getC_id());
					contentValues.put("c_code", articleCategory.getC_code()==null?"":articleCategory.getC_code());
					contentValues.put("c_name", articleCategory.getC_name()==null?"":articleCategory.getC_name());
					contentValues.put("c_type", articleCategory.getC_type()==null?"":articleCategory.getC_type());
					categoryDbHelper.insert(contentValues,sqLiteDatabase);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void receiveSuccess(NetReceiveDelegate delegate, String result) {
		
		// The delegate is the NetUtil configured in getData; its tag tells which request finished.
		NetUtil netUtil = (NetUtil)delegate;
		if(netUtil.getTag()==NetUtil.Net_Tag.Tag_News_Category){
			parseCategory(result);

			for(ArticleCategory articleCategory:categories){
				System.out.printf("jo test mainActivity: categories list and loop for newsList/contents:%s,%s,%s,%s\n", articleCategory.getC_id(),articleCategory.getC_code(),articleCategory.getC_name(),articleCategory.getC_type());
			}
		}
		// Cleared whatever the tag, so a later getData call can send a new request.
		isLoading = false;
	}

	@Override
	public void receiveFail(NetReceiveDelegate delegate, String message) {
		isLoading = false;

	}
	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
	}
	
	@Override
	protected void onActivityResult(int request_code, int result_code,
			Intent data) {
		// After category editing returns RESULT_OK, the table is read again. If it is empty,
		// categories are fetched from the network; otherwise the pager reloads from the table and
		// goes back to page 0.
		if(request_code==TO_EDIT_CATEGORY&&result_code==RESULT_OK){
			originaList = categoryDbHelper.query(sd);
			if(originaList.isEmpty()){
				getData();
			}else {
				categories.clear();
				categories.addAll(originaList);
				categoryFragmentPagerAdapter.notifyDataSetChanged();
				tabPageIndicator.notifyDataSetChanged();
				viewPager.setCurrentItem(0);
			}
		}
	}
	@Override
	public int getLayoutHeight() {
		return tabPageIndicator.getHeight();
	}
	@Override
	public ViewPager getViewPager() {
		return viewPager;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first press sets isExit, shows a toast and schedules a reset for 2200 ms later; a
		// press before that reset runs finishes the activity. For example, presses at 0 and 1500
		// ms exit, while presses at 0 and 3000 ms only show the toast twice.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if(!isExit){
				isExit = true;
				Toast.makeText(MainActivity.this, "再按一次後退鍵退出程式!"  ,Toast.LENGTH_SHORT).show();
				// Schedules a fresh one-shot reset task on each first press.
				task = new TimerTask() {
					@Override
					public void run() {
						isExit = false;
						hasTask = true;
					}
				};
				tExit.schedule(task, 2200);
			}else{
				finish();

			}
		}
		// Returning true consumes the back key, so the default handling does not also finish the
		// activity on the first press; other keys go to the superclass.
		return keyCode==KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

}
