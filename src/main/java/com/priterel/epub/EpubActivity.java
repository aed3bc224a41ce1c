/*
 * Shows an unzipped EPUB book full-screen, one spine page per pager position. onCreate reads the
 * book's directory path from the intent extra and parses it with EpubFactory, and it wires up the
 * views only if parsing succeeds. A ViewPager pages through the book by recycling three
 * EpubWebView instances, and changePage keeps the page label, SeekBar and pager in step using a
 * 1-based page number. A tap on any web view toggles the page label and progress bar, and
 * onDestroy passes the directory at the extra's path to FileUtil.delete.
 */
package com.priterel.epub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.priterel.epub.domain.Item;
import com.priterel.main.R;
import com.priterel.main.util.FileUtil;

import java.io.File;

/**
 * 阅读epub文件的Activity
 * 
 */
public class EpubActivity extends Activity {
	/**
	 * Intent extra key; its value is the path of an already unzipped EPUB directory and is passed
	 * straight to EpubFactory.parse.
	 */
	public static final String INTENT_EXTRA_EPUBPATH = "epubPath";
	private Context context;
	private Epub epub;
	private String epubPath;
	private EpubPagerAdapter epubPagerAdapter;
	private ViewPager vp;
	/**
	 * Three shared page views; the adapter picks one by position modulo 3, so pager positions 0, 3
	 * and 6 all reuse wv1.
	 */
	private EpubWebView wv1, wv2, wv3;
	private TextView tv_page, tv_pageCount;
	private RelativeLayout rl_progress;
	/**
	 * Height of the progress bar, recorded once after its first layout pass.
	 */
	private int rlHeight;
	private SeekBar sb;
	private LinearLayout ll_page;
	/**
	 * True means the next tap shows the menus; it starts true, so the first tap makes them
	 * visible.
	 */
	private boolean menuShow=true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_epub);
		init();
	}

	private void init() {
		context = this;
		epubPath = getIntent().getStringExtra(INTENT_EXTRA_EPUBPATH);
		// On parse failure the activity finishes and returns before initView, which would
		// otherwise use a null epub.
		try {
			epub = EpubFactory.parse(epubPath);
			System.out.println();
		} catch (Exception e) {
			e.printStackTrace();
			showToastAndFinish("parse epub failure");
			return;
		}
		initView();
	}

	private void initView() {
		vp=(ViewPager)findViewById(R.id.vp);
		epubPagerAdapter=new EpubPagerAdapter();
		wv1=(EpubWebView)View.inflate(context, R.layout.view_epubwebview, null);
		wv2=(EpubWebView)View.inflate(context, R.layout.view_epubwebview, null);
		wv3=(EpubWebView)View.inflate(context, R.layout.view_epubwebview, null);
		ll_page=(LinearLayout)findViewById(R.id.ll_page);
		tv_page=(TextView)findViewById(R.id.tv_page);
		tv_pageCount=(TextView)findViewById(R.id.tv_pageCount);
		rl_progress=(RelativeLayout)findViewById(R.id.rl_progress);
		sb=(SeekBar)findViewById(R.id.sb);
		
		WebViewOnTouchListener onTouchListener=new WebViewOnTouchListener();
		wv1.setOnTouchListener(onTouchListener);
		wv2.setOnTouchListener(onTouchListener);
		wv3.setOnTouchListener(onTouchListener);
		
		// The label starts at 1 because the pager opens at position 0.
		tv_page.setText("1");
		tv_pageCount.setText(String.valueOf(epub.getPageCount()));
		
		// The height is only known after layout; the listener removes itself so it runs just once.
		rl_progress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				rl_progress.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				rlHeight=rl_progress.getHeight();
			}
		});
		// SeekBar progress is 0-based, so a 10-page book gets a range of 0 to 9.
		sb.setMax(epub.getPageCount()-1);
		sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Only the position where the thumb is released is applied; for example progress 9
				// moves to page 10.
				changePage(sb.getProgress()+1);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				
			}
		});
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Pager positions are 0-based, while changePage takes 1-based page numbers.
				changePage(position+1);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		vp.setAdapter(epubPagerAdapter);
	}

	private class WebViewOnTouchListener implements View.OnTouchListener{
		private int downX,downY;
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX=(int)event.getX();
				downY=(int)event.getY();
				System.out.println("down");
				break;
			case MotionEvent.ACTION_UP:
				// A press counts as a tap only when the finger moved at most 5 pixels on both
				// axes; down at (100,200) and up at (103,204) toggles the menus.
				int upX=(int)event.getX();
				int upY=(int)event.getY();
				// 视为点击：切换菜单显示
				if(Math.abs(downX-upX)<=5&&Math.abs(downY-upY)<=5){
					showOrHiddenProgress();
				}
				break;

			default:
				break;
			}
			// Returning false leaves the event unconsumed, so the web view still receives and
			// handles the touch.
			return false;
		}
		
	}
	
	private class EpubPagerAdapter extends PagerAdapter{

		@Override
		public int getCount() {
			return epub.getPageCount();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view==object;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			EpubWebView wv=getEpubWebView(position);
			wv.loadUrl("");
			Item item=epub.getItemByPage(position+1);
			// Page numbers are 1-based, so position 0 loads the item returned for page 1, using
			// its file path.
			wv.loadUrl("file://"+item.getPath());
			
			try{
				//如果该View已经添加到vp中，则jvm会抛出异常，所以try/catch 了
				vp.addView(wv);
			}catch(Exception e){
				
			}
			// The view itself is the page key, which matches the identity check in
			// isViewFromObject.
			return wv;
		}

		/**
		 * Nothing is removed here, so the three views stay attached to the pager and are reloaded
		 * when their slot is reused.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}
		
		private EpubWebView getEpubWebView(int position){
			EpubWebView wv=null;
			// Maps a position to one of the three views: position 4 gives 4%3+1 = 2, so wv2.
			int index=position%3+1;
			switch (index) {
			case 1:
				wv=wv1;
				break;
			case 2:
				wv=wv2;
				break;
			case 3:
				wv=wv3;
				break;
			default:
				break;
			}
			return wv;
		}
	}
	
	private void showToastAndFinish(String text){
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		finish();
	}
	
	/**
	 * Keeps the label, SeekBar and pager in step; the false argument switches pages without a
	 * scroll animation.
	 */
	private void changePage(int pageIndexBase1){
		tv_page.setText(String.valueOf(pageIndexBase1));
		sb.setProgress(pageIndexBase1-1);
		vp.setCurrentItem(pageIndexBase1-1, false);
	}
	
	private void showOrHiddenProgress(){
		if(menuShow){
			ll_page.setVisibility(View.VISIBLE);
			rl_progress.setVisibility(View.VISIBLE);
		}else{
			ll_page.setVisibility(View.GONE);
			rl_progress.setVisibility(View.GONE);
		}
		// Flips the flag so the next tap does the opposite.
		menuShow=menuShow==true?false:true;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A book that failed to open has no path.
		if (epubPath != null)
			FileUtil.delete(new File(epubPath));
	}
}
