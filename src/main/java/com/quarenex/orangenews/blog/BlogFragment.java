/*
 * Shows one channel's blog articles in a pull-to-refresh list, with banner ads mixed into the
 * rows. When the view is created, NewsDataManager loads the data, and its callback builds the
 * adapter and wires up the list. Pull-to-refresh and scrolling near the bottom go back to the
 * manager, and each callback refills the same shared blogs list in place before notifying the
 * adapter. A separate NetUtil chain (banner request, then article page) reports to receiveSuccess
 * and receiveFail, where parseBlog appends a page and splices banners in at their intervals.
 * Banner rows load a static image or a GIF off the UI thread, and the shared Handler hides a
 * banner when the close button or its auto-close timer fires.
 */
package com.quarenex.orangenews.blog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.quarenex.orangenews.AdvNewsLinkActivity;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.AdNews;
import com.quarenex.orangenews.bean.Article;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.news.ActicleDetailActivity;
import com.quarenex.orangenews.news.NewsFragment;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.NewsDataManager;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshListView;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NetReceiveDelegate so that NetUtil requests call back into receiveSuccess or
 * receiveFail; the request's tag tells the two request kinds apart.
 */
public class BlogFragment extends BaseFragment implements NetReceiveDelegate {

	private PullToRefreshListView pullToRefreshListView;
	private View view;
	private BlogAdapter blogAdapter;
	/**
	 * Holds both Article and AdNews rows, because parseBlog inserts banners into it; the adapter
	 * keeps this same reference, so refreshes clear and refill it rather than reassigning it.
	 */
	private List<Article> blogs;
	/**
	 * One-based page number: pull-to-refresh resets it to 1, scrolling increments it, and every
	 * manager callback overwrites it with the page the manager reports.
	 */
	private int page = 1;
	private int totalCount = 0;
	private int pageSize = 20;
	private NewsFragment.ActivityFragmentConnect activityFragmentConnect;
	/**
	 * Set by getData and cleared when the article request succeeds or fails; while set, it blocks
	 * scroll-triggered loading.
	 */
	private boolean isLoading = false;
	private String code;
	private ImageView newsImageView;
	private GifView newsGifView;
	private Button advNewsClose;
	private AdNews adNews;
	private List<AdNews> adNewsList;
	private final static int TYPE = 7;
	private RelativeLayout relLayout;
	public int advPosition;
	private Timer timer;
	/**
	 * Auto-close delay in seconds, taken from the most recently bound banner; it starts at -1
	 * until one is bound.
	 */
	private int closeTime = -1;
	/**
	 * Set when a scroll-triggered manager load starts and cleared in its callback, so one fling
	 * cannot start several loads.
	 */
	private boolean loadFlag = false;

	/**
	 * Banner display height, computed by decodeImage from the screen width and the banner's aspect
	 * ratio; width holds that screen width.
	 */
	private float currentHeight;
	private int width;

	private NewsDataManager manager = NewsDataManager.getInstance();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blogs = new ArrayList<Article>();
		Bundle bundle = getArguments();
		// The fragment must have been given arguments; a missing c_code becomes an empty code.
		code = bundle.getString("c_code") == null ? "" : bundle
				.getString("c_code");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_blog_list, null);
		// pullToRefreshListView and blogAdapter are assigned only inside this callback, so every
		// other callback that uses them depends on it having run first.
		manager.reloadData(code, new NewsDataManager.CallBackData() {

			@Override
			public void setNewsData(String code, List<Article> articlesList,
					List<Article> topAricles, List<AdNews> adNewsList,
					boolean flag, int page, int count) {
				// A fresh list replaces any earlier one; initData then hands this exact list to
				// the new adapter.
				blogs = new ArrayList<Article>();
				BlogFragment.this.page = page;
				BlogFragment.this.totalCount = count;
				if (blogs != null) {
					blogs.clear();
					blogs.addAll(articlesList);
				}
				// initData must run before initView, because initView installs blogAdapter on the
				// ListView.
				initData();
				initView();
			}
		});
		return view;
	}

	/**
	 * Refills the shared list in place so the adapter's reference stays valid, then stops the
	 * refresh indicator and closes the progress dialog.
	 */
	public void reLoadData() {
		manager.refreshData(code, new NewsDataManager.CallBackData() {
			@Override
			public void setNewsData(String code, List<Article> articlesList,
									List<Article> topAricles, List<AdNews> adNewsList,
									boolean flag, int page, int count) {

				BlogFragment.this.page = page;

				BlogFragment.this.totalCount = count;
				pullToRefreshListView.onRefreshComplete();
				dismissDialog();
				if (blogs != null) {
					blogs.clear();
					blogs.addAll(articlesList);
					blogAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * Tagged Tag_Start_News; both the success and the failure handler for this tag then call
	 * getData, so banners are requested before the article page.
	 */
	private void getFixedBannerData(String c_code) {
		NetUtil netUtil = new NetUtil(getActivity());
		netUtil.setDelegate(this);
		netUtil.setTag(NetUtil.Net_Tag.Tag_Start_News);
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "1");
		params.put("code", c_code);
		params.put("v", AppUtil.getVersionName(getActivity()));
		params.put("devicetype", "android");
		netUtil.getStartNewsData(params);
	}

	/**
	 * Stores the parsed banners in adNewsList, where parseBlog takes them and removes each one it
	 * inserts.
	 */
	private void parseFixedBanner(String result) {
		adNews = new AdNews();
		adNewsList = adNews.parseFixedBannerJson(result);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement ActivityFragmentConnect, or the cast throws
		// ClassCastException; the empty-list row asks it for the navigation height.
		if (activity != null)
			activityFragmentConnect = (NewsFragment.ActivityFragmentConnect) activity;
	}

	private void initData() {
		blogAdapter = new BlogAdapter(blogs);
	}

	private void initView() {
		// A cancelled Timer cannot take new tasks, so each initView replaces it; passing true
		// makes its thread a daemon, and banner auto-close tasks are scheduled on it.
		if (timer != null)
			timer.cancel();
		timer = new Timer(true);
		pullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.lv_blog_list);

		pullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Refresh always starts again from the first page.
						page = 1;
						reLoadData();
					}
				});
		ListView listView = pullToRefreshListView.getRefreshableView();
		listView.setAdapter(blogAdapter);
		listView.setOnScrollListener(onScrollListener);
		imageLoaderOption(R.drawable.head_default_pic, -1);

	}

	/**
	 * Requests page `page` for the given code and remembers that code; the reply arrives tagged
	 * Tag_News_List.
	 */
	public void getData(String input_c_code) {
		this.code = input_c_code;
		isLoading = true;
		NetUtil netUtil = new NetUtil(getActivity());
		netUtil.setDelegate(this);
		netUtil.setTag(NetUtil.Net_Tag.Tag_News_List);
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", "" + page);
		params.put("code", input_c_code);
		params.put("type", "1");
		netUtil.newsList(params);
	}

	@Override
	public void receiveSuccess(NetReceiveDelegate delegate, String result) {
		NetUtil netUtil = (NetUtil) delegate;
		if (netUtil.getTag() == NetUtil.Net_Tag.Tag_News_List) {
			parseBlog(result);
			isLoading = false;
			pullToRefreshListView.onRefreshComplete();
			dismissDialog();
		} else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Start_News) {
			parseFixedBanner(result);
			// The article page is requested only once the banners are parsed, so parseBlog can
			// splice them in.
			getData(code);
		}

	}

	@Override
	public void receiveFail(NetReceiveDelegate delegate, String message) {
		NetUtil net = (NetUtil) delegate;
		if (net.getTag() == NetUtil.Net_Tag.Tag_Start_News) {
			// A failed banner request still loads the articles, and adNewsList keeps whatever it
			// held before.
			getData(code);
		} else {
			isLoading = false;
			pullToRefreshListView.onRefreshComplete();
			blogAdapter.notifyDataSetChanged();
			dismissDialog();
		}

	}

	private void parseBlog(String result) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(result);
			// Any status other than 1 leaves the list and the count untouched.
			int status = jsonObject.getInt("status");
			if (status == 1) {
				totalCount = jsonObject.getJSONObject("data").getInt(
						"totalCount");
				String articles = jsonObject.getJSONObject("data").getString(
						"articles");
				Type type = new TypeToken<List<Article>>() {
				}.getType();
				List<Article> tempArticleList = (List<Article>) JsonUtil
						.json2Any(articles, type);
				// The first page replaces the list; later pages append to it.
				if (page == 1) {
					blogs.clear();
				}
				if (tempArticleList != null) {
					blogs.addAll(tempArticleList);
				}
				// position of the last banner already in the list
				int pos = -1;
				for (int i = 0; i < blogs.size(); i++) {
					Object article = blogs.get(i);
					if (article instanceof AdNews) {
						pos = i;
					}
				}
				// insert the remaining banners at their intervals
				if (adNewsList != null) {
					Iterator<AdNews> iterator = adNewsList.iterator();
					while (iterator.hasNext()) {
						AdNews article = iterator.next();
						pos = pos + article.getAd_interval() + 1;
						if (pos > blogs.size()) {
							break;
						} else {
							blogs.add(pos, article);
							// Removing each placed banner from adNewsList keeps it from being
							// inserted again on later pages.
							iterator.remove();
						}

					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

		// Remembers the last scroll state, because onScroll also fires during layout while the
		// list is idle.
		private int scrollState;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			this.scrollState = scrollState;
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Loads only while the user is dragging or flinging the list.
			if ((scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
					|| scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
				// Fires near the end of the list: with 20 items, a first visible of 12 and 7
				// visible, 19 > 18, so a load starts.
				if (!isLoading
						&& (firstVisibleItem + visibleItemCount > totalItemCount - 2)
						&& !loadFlag) {
					++page;
					loadFlag = true;
					manager.addData(code, new NewsDataManager.CallBackData() {
						@Override
						public void setNewsData(String code, List<Article> articlesList, List<Article> topAricles, List<AdNews> adNewsList, boolean flag, int page, int count) {
							// Clearing the flag allows the next scroll load; the manager's list
							// then replaces the contents in place, and its page value overrides
							// the increment above.
							loadFlag = false;
							BlogFragment.this.page = page;
							BlogFragment.this.totalCount = count;
							if (blogs != null) {
								blogs.clear();
								blogs.addAll(articlesList);
								blogAdapter.notifyDataSetChanged();
							}
							pullToRefreshListView.onRefreshComplete();
							dismissDialog();
						}
					});
				}
			}

		}
	};

	private void toArticleDetail(String a_id, Article article) {
		Intent intent = new Intent(getActivity(), ActicleDetailActivity.class);
		intent.putExtra("a_id", a_id);
		intent.putExtra("article", article);
		intent.putExtra("type", "7");
		startActivity(intent);
	}

	private void toAuthorDetail(String aba_id) {
		Intent intent = new Intent(getActivity(),
				BlogAuthorArticleListActivity.class);
		intent.putExtra("aba_id", aba_id);
		startActivity(intent);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancelling also drops any auto-close tasks that are still pending.
		if (timer != null)
			timer.cancel();
	}

	/**
	 * Builds every row from the list shared with the fragment; a new view is inflated on each
	 * call, and convertView is not reused.
	 */
	private class BlogAdapter extends BaseAdapter {
		private List<Article> blogs;
		private boolean isEmpty;
		private LayoutInflater layoutInflater;

		private BlogAdapter(List<Article> blogs) {
			this.blogs = blogs;
		}

		@Override
		public int getCount() {
			// The empty state is cached here and read by getItem and getView, which the ListView
			// calls after getCount; an empty list still reports one row for the placeholder.
			isEmpty = blogs.isEmpty();
			return isEmpty ? 1 : blogs.size();
		}

		@Override
		public Object getItem(int position) {
			return isEmpty ? null : blogs.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Points the fragment-level banner view fields at this row's views, so those fields always
		 * refer to the most recently bound banner.
		 */
		public View fixedBinnerView(final AdNews news) {
			View convertView = LayoutInflater.from(getActivity()).inflate(
					R.layout.item_fixed_banner, null);
			newsImageView = (ImageView) convertView
					.findViewById(R.id.fixe_banner_img);
			newsGifView = (GifView) convertView.findViewById(R.id.gif1);

			TextView advNewsTitle = (TextView) convertView
					.findViewById(R.id.fixed_banner_title);
			advNewsClose = (Button) convertView
					.findViewById(R.id.fix_banner_close_btn);
			final AdNews article = news;

			relLayout = (RelativeLayout) convertView
					.findViewById(R.id.fix_banner_relativelayout);
			if (article != null) {
				final String imageString;
				if (article.getA_icon_img() == null) {
					imageString = "";
				} else {
					imageString = article.getA_icon_img();
				}
				// show_title must be non-null, and only "1" shows the title. In the other case,
				// the message to hide the title bar is handled after this binding returns, so it
				// overrides the VISIBLE set further down.
				if (article.getShow_title().equals("1")) {
					relLayout.setVisibility(View.VISIBLE);
					advNewsTitle.setVisibility(View.VISIBLE);
					advNewsTitle.setText(article.getA_title());
				} else {
					// hide the title area on the main thread
					final RelativeLayout titleLayout = relLayout;
					Thread thread = new Thread() {
						@Override
						public void run() {
							Message msg = new Message();
							msg.what = 2;
							msg.obj = titleLayout;
							handler.sendMessage(msg);
						}
					};
					thread.start();
				}
				// A ".gif" URL is streamed into the GifView, while any other URL goes through the
				// image loader into the ImageView.
				if (imageString.endsWith(".gif")) {
					decodeImage(article);
					newsGifView.setVisibility(View.VISIBLE);
					newsImageView.setVisibility(View.GONE);
					final String gifUrl = imageString;
					final GifView gifView = newsGifView;
					final int gifWidth = width;
					final int gifHeight = (int) currentHeight;
					// The URL is opened on a worker thread, and the stream is handed to the
					// GifView through post(), so the view is changed on its own thread.
					Thread thread = new Thread(new Runnable() {
						public void run() {
							URL url;
							try {
								url = new URL(gifUrl);
								final InputStream is = url.openStream();
								gifView.post(new Runnable() {
									public void run() {
										gifView.setGifImage(is);
										gifView.setShowDimension(gifWidth,
												gifHeight);
									}
								});
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					});
					thread.start();
					if (article.getShow_closebutton().equals("1")) {
						advNewsClose.setVisibility(View.VISIBLE);
					} else {
						advNewsClose.setVisibility(View.INVISIBLE);
					}
					// auto_close_time must be an integer string, or parseInt throws. For a visible
					// banner with a value of 5, a task runs after 5000 ms and sends the banner to
					// the Handler, which hides it.
					if (Integer.parseInt(article.getAuto_close_time()) > 0
							&& !article.isHide()) {
						closeTime = Integer.parseInt(article
								.getAuto_close_time());
						TimerTask task = new TimerTask() {
							public void run() {
								Message message = new Message();
								message.obj = article;
								handler.sendMessage(message);
							}
						};
						timer.schedule(task, closeTime * 1000);
					}
					// A banner that has been hidden collapses its title bar and GIF instead of
					// showing an empty slot.
					if (article.isHide()) {
						relLayout.setVisibility(View.GONE);
						newsGifView.setVisibility(View.GONE);
						thread.interrupt();
					} else {
						relLayout.setVisibility(View.VISIBLE);
						newsGifView.setVisibility(View.VISIBLE);
					}
					// Opens the link screen; the url extra is added only when the banner has a
					// non-empty link.
					newsGifView.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),
									AdvNewsLinkActivity.class);
							if (article.getLink() != null
									&& !article.getLink().equals("")) {
								intent.putExtra("url", article.getLink());
							}
							startActivity(intent);
						}
					});
					// Closing marks the banner hidden, and the refresh rebinds its row in the
					// collapsed state.
					advNewsClose.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							article.setHide(true);
							blogAdapter.notifyDataSetChanged();

						}
					});
				} else {
					decodeImage(article);
					newsImageView.setVisibility(View.VISIBLE);
					newsGifView.setVisibility(View.GONE);
					newsImageView.setLayoutParams(new LinearLayout.LayoutParams(
							width, (int) currentHeight));
					// displayImage shows the picture, and the separate loadImage call exists only
					// for its completion callback. That callback sets the close button and the
					// auto-close timer once the image has loaded.
					imageLoader.displayImage(imageString, newsImageView,
							options);
					imageLoader.loadImage(imageString,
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
									if (article.getShow_closebutton().equals(
											"1")) {
										advNewsClose.setVisibility(View.VISIBLE);
									} else {
										advNewsClose
												.setVisibility(View.INVISIBLE);
									}
									if (Integer.parseInt(article
											.getAuto_close_time()) > 0
											&& !article.isHide()) {
										closeTime = Integer.parseInt(article
												.getAuto_close_time());
										TimerTask task = new TimerTask() {
											public void run() {
												Message message = new Message();
												message.obj = article;
												handler.sendMessage(message);
											}
										};
										timer.schedule(task, closeTime * 1000);
									}
								}

								@Override
								public void onLoadingCancelled(String imageUri,
										View view) {

								}
							});
					if (article.isHide()) {
						relLayout.setVisibility(View.GONE);
						newsImageView.setVisibility(View.GONE);
					} else {
						relLayout.setVisibility(View.VISIBLE);
						newsImageView.setVisibility(View.VISIBLE);
					}

					newsImageView.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),
									AdvNewsLinkActivity.class);
							if (article.getLink() != null
									&& !article.getLink().equals("")) {
								intent.putExtra("url", article.getLink());
							}
							startActivity(intent);
						}
					});
					advNewsClose.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							article.setHide(true);
							blogAdapter.notifyDataSetChanged();

						}
					});
				}

			}
			return convertView;
		}

		// scales the banner to the screen width, keeping its aspect ratio
		private void decodeImage(AdNews article) {
			// Both sizes must be numeric strings, or Float.valueOf throws. A 640x100 banner on a
			// 1080-pixel-wide screen gives a ratio of 6.4 and a height of 168.75, which callers
			// truncate to 168; a height of 0 gives an infinite ratio and a height of 0.
			float preWidth = Float.valueOf(article.getWidth());
			float preHeight = Float.valueOf(article.getHeight());
			WindowManager wm = (WindowManager) getActivity().getSystemService(
					Context.WINDOW_SERVICE);
			width = wm.getDefaultDisplay().getWidth();
			float rate = preWidth / (preHeight);
			currentHeight = width / rate;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Fills the space left below the navigation: the screen height, minus 93dp, minus the
			// height the host activity reports.
			if (isEmpty) {
				View view = LayoutInflater.from(getActivity()).inflate(
						R.layout.inflate_normal_no_item, null);
				TextView itemTextView = (TextView) view
						.findViewById(R.id.tv_no_item);
				itemTextView.setText("暫無博客");
				int navHeight = activityFragmentConnect.getLayoutHeight();
				int remainHeight = AppUtil.getSreenHeight(getActivity())
						- AppUtil.dip2px(getActivity(), 93) - navHeight;
				AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
						AppUtil.getSreenWidth(getActivity()), remainHeight);
				view.setLayoutParams(layoutParams);
				return view;
			} else {

				Object obj = blogs.get(position);
				// Banner entries get the banner layout; every other entry is bound as a blog cell.
				if (obj instanceof AdNews) {
					AdNews advNews = (AdNews) obj;
					return fixedBinnerView(advNews);
				} else {
					View view = LayoutInflater.from(getActivity()).inflate(
							R.layout.item_blog_cell, null);
					ImageView avatarImageView = (ImageView) view
							.findViewById(R.id.iv_avatar);
					TextView blogAuthorTextView = (TextView) view
							.findViewById(R.id.tv_u_name);
					TextView descTextView = (TextView) view
							.findViewById(R.id.tv_bloger_desc);
					TextView articleTitleTextView = (TextView) view
							.findViewById(R.id.tv_quote_nickname);
					TextView articleTitleContent = (TextView) view
							.findViewById(R.id.tv_desc);

					RelativeLayout authorLayout = (RelativeLayout) view
							.findViewById(R.id.rl_author_area);
					LinearLayout articleLayout = (LinearLayout) view
							.findViewById(R.id.ll_article_desc);
					final Article article = blogs.get(position);
					if (article != null) {
						// Null fields become empty strings, so setText and the click targets never
						// receive null.
						String avatarStr;
						if (article.getAba_avatar() == null) {
							avatarStr = "";
						} else {
							avatarStr = article.getAba_avatar();
						}
						String nicknameStr;
						if (article.getAba_name() == null) {
							nicknameStr = "";
						} else {
							nicknameStr = article.getAba_name();
						}

						String desc;
						if (article.getAba_desc() == null) {
							desc = "";
						} else {
							desc = article.getAba_desc();
						}
						String title;
						if (article.getA_title() == null) {
							title = "";
						} else {
							title = article.getA_title();
						}
						String content;
						if (article.getA_desc() == null) {
							content = "";
						} else {
							content = article.getA_desc();
						}
						String aba_id;
						if (article.getAba_id() == null) {
							aba_id = "";
						} else {
							aba_id = article.getAba_id();
						}
						String a_id;
						if (article.getA_id() == null) {
							a_id = "";
						} else {
							a_id = article.getA_id();
						}
						imageLoader.displayImage(avatarStr, avatarImageView,
								options);
						blogAuthorTextView.setText(nicknameStr);
						descTextView.setText(desc);
						articleTitleTextView.setText(title);
						articleTitleContent.setText(content);
						final String authorId = aba_id;
						// The author area opens that author's article list by aba_id; the
						// description area opens the article detail screen.
						authorLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								toAuthorDetail(authorId);
							}
						});
						final String a_id_text = a_id;
						articleLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								toArticleDetail(a_id_text, article);
							}
						});
					}
					return view;
				}
			}
		}

	}

	/**
	 * The no-argument Handler uses the looper of the thread that constructs the fragment, and
	 * messages from the timer and worker threads are handled there.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			if (null != msg) {
				// Timer messages carry an AdNews and hide that banner. Title messages carry a
				// layout with what 2; the instanceof test comes first, so only messages that carry
				// no AdNews reach the what check.
				if (msg.obj instanceof AdNews) {
					((AdNews) msg.obj).setHide(true);
					blogAdapter.notifyDataSetChanged();
				} else if (msg.what == 2) {
					((View) msg.obj).setVisibility(View.GONE);
				}
			}
		};
	};

}
