/*
 * Shows one channel's news as a pull-to-refresh list: a gallery of featured articles as the header
 * row, article rows below, and banner ads placed between articles. Content mostly arrives through
 * NewsDataManager callbacks: reloadData when the view is created, refreshData on pull-down and
 * addData when a scroll nears the end. Each callback swaps the shared articles and advArticles
 * lists and the articleIsEmpty and navEmpty flags, and NewsAdapter reads those to lay out rows. A
 * second path chains NetUtil requests (start news, then top, then list) through receiveSuccess and
 * receiveFail, and this path inserts the banners. Opened articles are written to MyDB, and their
 * titles are drawn grey. Banners can hide themselves through Timer tasks that post to the handler.
 */
package com.quarenex.orangenews.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.quarenex.orangenews.adapter.AdvAdapter;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.AdNews;
import com.quarenex.orangenews.bean.Article;
import com.quarenex.orangenews.data.MyDB;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.http.uploadavatar.TimeConverter;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.NewsDataManager;
import com.quarenex.orangenews.widget.MySlowGallery;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a NetReceiveDelegate, every NetUtil request started here reports back through receiveSuccess
 * or receiveFail, and those two methods tell the requests apart only by the tag set before
 * sending.
 */
public class NewsFragment extends BaseFragment implements NetReceiveDelegate {
    /**
     * Banner height in pixels that decodeImage computes from the ad's aspect ratio;
     * fixedBinnerView reads it right after calling decodeImage.
     */
    private float currentHeight;
    private NewsDataManager manager = null;
    /**
     * Page number for the list: reset to 1 on pull-to-refresh, incremented when a scroll triggers
     * loading, then overwritten by the page each manager callback reports; parseArticleList treats
     * page 1 as a replace instead of an append.
     */
    private int page = 1;
    /**
     * Total article count, as last reported by a manager callback or by a list response.
     */
    private int totalCount = 0;
    private int pageSize = 10;
    /**
     * True from getData until its list response or failure arrives; while true, the scroll
     * listener starts no further load.
     */
    private boolean isLoading = false;
    private PullToRefreshListView pullToRefreshListView;
    private ListView listView;
    private View view;
    /**
     * Rows of the list after the header; besides plain articles it can hold AdNews banners that
     * parseArticleList inserted.
     */
    private List<Article> articles;
    /**
     * Featured articles shown in the header gallery; when it is non-empty, row 0 of the list
     * becomes the gallery.
     */
    private List<Article> advArticles;
    private Button advNewsClose;
    private AdvAdapter advAdapter;
    private NewsAdapter newsAdapter;
    private ActivityFragmentConnect activityFragmentConnect;
    /**
     * Channel code, taken from the "c_code" argument and sent with every manager call and network
     * request.
     */
    private String c_code;
    /**
     * Daemon timer that runs banner auto-close tasks; it is cancelled before initView replaces it
     * and in onDestroy, and any task still pending dies with it.
     */
    private Timer timer;
    private AdNews adNews;
    /**
     * Banners still waiting to be placed in the list; parseArticleList removes each one it
     * inserts, so one that does not fit yet stays for a later page.
     */
    private List<AdNews> adNewsList;
    /**
     * Auto-close delay in seconds of the banner bound most recently.
     */
    private int closeTime = -1;
    /**
     * Set while an addData call is pending, so that scroll events which keep arriving do not start
     * a second one.
     */
    private boolean loadFlag = false;
    /**
     * Redraws every visible list row when run.
     */
    private Runnable run;
    private RelativeLayout relLayout;
    private GifView newsGifView;
    private ImageView newsImageView;
    /**
     * Screen width in pixels, written by decodeImage and used as the banner width.
     */
    private int width;
    public int advPosition;
    private View topView;
    //database of news already read
    MyDB dba;
    private TextView advTitleTextView;
    private MySlowGallery slowGallery;
    /**
     * Both flags start true, so the adapter shows one placeholder row until the first callback
     * arrives.
     */
    private boolean articleIsEmpty = true;
    private boolean navEmpty = true;
    private LinearLayout dotAreaLayout;
    private int count = 0;

    /**
     * The bundle is expected to carry "c_code", which onCreate reads as the channel code.
     */
    public static NewsFragment newInstance(Bundle bundle) {
        NewsFragment newsFragment = new NewsFragment();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createInstance has to run before getInstance, which returns the instance it set up.
        NewsDataManager.createInstance(getContext());
        manager = NewsDataManager.getInstance();
        articles = new ArrayList<>();
        advArticles = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            c_code = bundle.getString("c_code");
        }
        // getActivity() is only non-null after onAttach, which the fragment lifecycle runs before
        // onCreate.
        Context cnt = getActivity().getBaseContext();
        System.out.println("ALEX TEST in Fragment onCreate");
        dba = new MyDB(cnt);
        dba.open();
        // The runnable reaches listView only when it runs, so it needs onCreateView to have run
        // first.
        run = new Runnable() {
            @Override
            public void run() {
                listView.invalidateViews();
                listView.refreshDrawableState();
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onAttach(Activity activity) {
        // The host activity has to implement ActivityFragmentConnect, or this cast throws
        // ClassCastException; the adapter later uses its view pager and layout height.
        super.onAttach(activity);
        if (activity != null) {
            activityFragmentConnect = (ActivityFragmentConnect) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any loading state left from an earlier view, since a new view starts with no
        // request pending.
        isLoading = false;
        view = inflater.inflate(R.layout.inflate_fragment_article, null);
        // initView has to come before reloadData, because the callback calls methods on
        // newsAdapter and advAdapter, which initView creates.
        initView();
        manager.reloadData(c_code, new NewsDataManager.CallBackData() {
            @Override
            public void setNewsData(String code, List<Article> articlesList, List<Article> topAricles, List<AdNews> adNewsList, boolean flag, int newPage, int count) {
                // Fresh list objects replace the old ones; newsAdapter reads the fields directly,
                // and setItems hands the new advArticles to the gallery adapter.
                articles = new ArrayList<Article>();
                advArticles = new ArrayList<Article>();

                // The two flags are recomputed from the received lists because
                // NewsAdapter.getCount and getView choose their row layout from them.
                if (articlesList.size() > 0) {
                    articleIsEmpty = false;
                } else {
                    articleIsEmpty = true;
                }

                if (topAricles.size() > 0) {
                    navEmpty = false;
                } else {
                    navEmpty = true;
                }

                // The manager's page and count become the fragment's, so the next scroll load
                // continues from the page the manager reached.
                page = newPage;
                totalCount = count;

                if (articles != null) {
                    articles.clear();
                    articles.addAll(articlesList);
                }

                if (advArticles != null) {
                    advArticles.clear();
                    advArticles.addAll(topAricles);
                    advAdapter.setItems(advArticles);
                }

                // Both adapters are notified only after both lists and flags are updated, so the
                // rows are laid out once from a consistent state.
                newsAdapter.notifyDataSetChanged();
                advAdapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Pull-to-refresh path: unlike the creation callback it keeps the existing list objects and
     * refills them, and it also ends the refresh animation and dismisses the loading dialog.
     */
    public void reLoadData() {
        manager.refreshData(c_code, new NewsDataManager.CallBackData() {
            @Override
            public void setNewsData(String code, List<Article> articlesList, List<Article> topAricles, List<AdNews> adNewsList, boolean flag, int newPage, int count) {
                if (articlesList.size() > 0) {
                    articleIsEmpty = false;
                } else {
                    articleIsEmpty = true;
                }

                if (topAricles.size() > 0) {
                    navEmpty = false;
                } else {
                    navEmpty = true;
                }

                page = newPage;
                totalCount = count;

                // The pull-down animation is ended before the data swap, and it ends whatever
                // lists come back, including empty ones.
                pullToRefreshListView.onRefreshComplete();
                dismissDialog();
                if (articles != null) {
                    articles.clear();
                    articles.addAll(articlesList);
                    newsAdapter.notifyDataSetChanged();
                }

                if (advArticles != null) {
                    advArticles.clear();
                    advArticles.addAll(topAricles);
                    advAdapter.setItems(advArticles);
                    advAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the two adapters and the timer, and connects the list widget to its refresh, click
     * and scroll listeners; it runs on every onCreateView.
     */
    private void initView() {
        articles = new ArrayList<Article>();
        advArticles = new ArrayList<Article>();

        newsAdapter = new NewsAdapter();
        // advAdapter drives the header gallery that newsTopView builds; it starts on the
        // advArticles list created just above.
        advAdapter = new AdvAdapter(getActivity(), advArticles, imageLoader);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(true);

        pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_article_list);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull always reloads from the first page.
                page = 1;
                reLoadData();
            }
        });

        // The pull-to-refresh widget wraps a plain ListView; adapters and listeners go on that
        // inner view.
        listView = pullToRefreshListView.getRefreshableView();
        listView.setAdapter(newsAdapter);
        listView.setOnItemClickListener(onItemClickListener);

        listView.setOnScrollListener(onScrollListener);
        // Chooses the default image shown while article thumbnails load; newsTopView changes the
        // options again when the gallery is built.
        imageLoaderOption(R.drawable.news_normal_default, -1);
    }

    /**
     * onScroll does not receive the scroll state, so onScrollStateChanged keeps the latest one
     * here for onScroll to check.
     */
    private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        private int scrollState;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            this.scrollState = scrollState;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads more only while the user is dragging or flinging, with no getData or addData
            // pending, and once the last visible row is within two of the end: with 12 rows, first
            // visible 5 and 6 visible, 5 + 6 = 11 > 10, so it loads.
            if ((scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
                    && !isLoading && firstVisibleItem + visibleItemCount > totalItemCount - 2 && !loadFlag) {
                // Incremented in advance; the callback overwrites it with the page the manager
                // actually reached.
                page++;
                loadFlag = true;
                manager.addData(c_code, new NewsDataManager.CallBackData() {
                    @Override
                    public void setNewsData(String code, List<Article> articlesList, List<Article> topAricles, List<AdNews> adNewsList, boolean flag, int newPage, int count) {
                        // Cleared first, so a later scroll can load again; if this callback never
                        // arrives, no more scroll loads happen.
                        loadFlag = false;
                        page = newPage;
                        totalCount = count;
                        if (articles != null) {
                            // The list is replaced, not appended to, so the manager's list is
                            // taken as the whole content so far.
                            articles.clear();
                            articles.addAll(articlesList);
                            newsAdapter.notifyDataSetChanged();
                        }

                        if (advArticles != null) {
                            advArticles.clear();
                            advArticles.addAll(topAricles);
                            advAdapter.notifyDataSetChanged();
                        }
                        pullToRefreshListView.onRefreshComplete();
                        dismissDialog();
                    }
                });
            }
        }
    };

    /**
     * Asks for one page of the channel's articles with type "1"; the reply comes back to
     * receiveSuccess or receiveFail tagged Tag_News_List, and either one clears isLoading.
     */
    public void getData(String input_c_code) {
        c_code = input_c_code;
        isLoading = true;
        NetUtil netUtil = new NetUtil(getActivity());
        netUtil.setDelegate(this);
        netUtil.setTag(NetUtil.Net_Tag.Tag_News_List);
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("code", input_c_code);
        params.put("type", "1");
        netUtil.newsList(params);
    }

    /**
     * Asks for the channel's featured articles; on success or failure the chain goes on to
     * getData.
     */
    public void getNewsTop() {
        NetUtil netUtil = new NetUtil(getActivity());
        netUtil.setDelegate(this);
        netUtil.setTag(NetUtil.Net_Tag.Tag_News_Top);
        Map<String, String> params = new HashMap<>();
        params.put("code", c_code);
        netUtil.getAdv(params);
    }

    /**
     * First step of the network chain (banners, then featured articles, then the list); it also
     * sends the app version name and device type.
     */
    private void getFixedBannerData(String code) {
        NetUtil netUtil = new NetUtil(getActivity());
        netUtil.setDelegate(this);
        netUtil.setTag(NetUtil.Net_Tag.Tag_Start_News);
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("code", code);
        params.put("v", AppUtil.getVersionName(getActivity()));
        params.put("devicetype", "android");
        netUtil.getStartNewsData(params);
    }

    /**
     * Handles a list response: the articles are parsed only when status is 1, and the info text is
     * toasted only when status is 1 but the articles array fails to parse; any other status leaves
     * the list as it was.
     */
    private void parseArticleList(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            String info = jsonObject.getString("info");

            if (status == 1) {
                totalCount = jsonObject.getJSONObject("data").getInt("totalCount");
                String articlesString = jsonObject.getJSONObject("data").getString("articles");
                Type type = new TypeToken<List<Article>>() {
                }.getType();
                ArrayList<Article> tempArticles = (ArrayList<Article>) JsonUtil.json2Any(articlesString, type);
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    articles.clear();
                }

                if (tempArticles != null) {
                    articles.addAll(tempArticles);

                    // Finds the index of the last banner already in the list, or -1, so new
                    // banners are spaced from where the previous ones ended.
                    int pos = -1;
                    for (int i = 0; i < articles.size(); i++) {
                        if (articles.get(i) instanceof AdNews) {
                            pos = i;
                        }
                    }
                    // Each banner goes ad_interval articles after the slot of the previous one:
                    // from pos -1 with intervals 3 and 5, the first lands at index 3 and the
                    // second at 3 + 1 + 5 = 9. Index 9 needs at least 9 rows; with fewer the loop
                    // stops, and that banner and the ones after it wait for a later page.
                    Iterator<AdNews> adIterator = adNewsList.iterator();
                    while (adIterator.hasNext()) {
                        AdNews article = adIterator.next();
                        pos = pos + 1 + article.getAd_interval();
                        if (pos > articles.size()) {
                            break;
                        }
                        articles.add(pos, article);
                        // Removing the placed banner keeps the next page from inserting it a
                        // second time.
                        adIterator.remove();
                    }
                    advAdapter.notifyDataSetChanged();
                    newsAdapter.notifyDataSetChanged();
                } else {
                    showToast(info);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the featured list only when the "ads" array parses. The adapters are not notified
     * here; receiveSuccess calls getData next, and parseArticleList notifies both adapters.
     */
    private void parseNewsTop(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                String advStr = jsonObject.getJSONObject("data").getString("ads");
                Type type = new TypeToken<List<Article>>() {
                }.getType();
                List<Article> tempArticle = (List<Article>) JsonUtil.json2Any(advStr, type);
                if (tempArticle != null) {
                    advArticles.clear();
                    advArticles.addAll(tempArticle);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the pending banners with those parsed from the start-news response;
     * parseArticleList uses them next.
     */
    private void parseFixedBanner(String result) {
        adNews = new AdNews();
        adNewsList = adNews.parseFixedBannerJson(result);
    }

    /**
     * Runs the chain one step on: banners, then getNewsTop, then featured articles, then getData,
     * then the list, which finally ends the refresh animation and the loading dialog.
     */
    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String result) {
        NetUtil netUtil = (NetUtil) delegate;
        if (netUtil.getTag() == NetUtil.Net_Tag.Tag_News_List) {
            parseArticleList(result);
            isLoading = false;
            pullToRefreshListView.onRefreshComplete();
            dismissDialog();
        } else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_News_Top) {
            parseNewsTop(result);
            getData(c_code);
        } else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Start_News) {
            parseFixedBanner(result);
            getNewsTop();
        }
    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String message) {
        NetUtil net = (NetUtil) delegate;
        if (net.getTag() == NetUtil.Net_Tag.Tag_Start_News) {
            getNewsTop();
        }

        if (net.getTag() == NetUtil.Net_Tag.Tag_News_Top) {
            getData(c_code);
        }

        if (net.getTag() == NetUtil.Net_Tag.Tag_News_List) {
            isLoading = false;
            newsAdapter.notifyDataSetChanged();
            advAdapter.notifyDataSetChanged();
            pullToRefreshListView.onRefreshComplete();
            dismissDialog();
        }
    }

//this will check the MyDB see if there is a record for news_read
//if there is record then return true otherwise return false

    public boolean isReadNews(String a_id) {

        Cursor c = null;
        if (dba == null) {
            //open the read news database
            Context cnt = getActivity().getBaseContext();
            dba = new MyDB(cnt);
            dba.open();
        }

        System.out.printf("1- ALEX TEST in ReadNews:%s\n", a_id);

        Context cnt = getActivity().getBaseContext();
        System.out.printf("2- ALEX TEST in ReadNews:%s\n", a_id);

        boolean flag = false;
        try {
            c = dba.getNews();

            Activity act = getActivity();
            // The activity manages the cursor during the scan; the finally block stops that and
            // closes the cursor, whether or not a match was found.
            act.startManagingCursor(c);

            if (c.moveToFirst()) {

                do {
                    String news_read_id = c.getString(c.getColumnIndex("news_id"));

                    if (news_read_id.equals(a_id)) {
                        flag = true;
                        break;
                    }
                } while (c.moveToNext());
            }
        } finally {
            Activity act = getActivity();
            act.stopManagingCursor(c);
            c.close();
        }

        return flag;
    }

    /**
     * Opens the tapped article. When the gallery takes row 0, the tapped position is shifted down
     * by one before lookup: tapping row 3 asks for item 2, which is the article getView drew there
     * through articleNormalView(2).
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (!articles.isEmpty()) {
                int index = position;
                if (!advArticles.isEmpty()) {
                    index = position - 1;
                }

                Article article = (Article) adapterView.getAdapter().getItem(index);
                if (article != null) {
                    String a_id;
                    // Null id, title and time are replaced with defaults, so the extras and the
                    // read-news record never get nulls.
                    if (article.getA_id() == null) {
                        a_id = "";
                    } else {
                        a_id = article.getA_id();
                    }

                    String a_title;
                    if (article.getA_title() == null) {
                        a_title = "orangenews";
                    } else {
                        a_title = article.getA_title();
                    }
                    String channel_id = c_code;

                    String time;
                    if (article.getA_add_time() == null) {
                        time = "";
                    } else {
                        time = article.getA_add_time();
                    }

                    Intent intent = new Intent(getActivity(), ActicleDetailActivity.class);
                    intent.putExtra("a_id", a_id);
                    intent.putExtra("a_title", a_title);
                    intent.putExtra("article", article);
                    intent.putExtra("type", "1");

                    // The article is stored as read before the detail screen opens, so its title
                    // is drawn grey the next time the row is bound.
                    dba.insertNews(a_id, a_title, channel_id, time);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Listener for navigation change
     **/
    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if (!advArticles.isEmpty() && position < advArticles.size()) {
                Article advArticle = advArticles.get(position);
                if (advArticle != null) {
                    String title = advArticle.getA_title();
                    if (title == null) {
                        title = "";
                    }
                    advTitleTextView.setText(title);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Opens a featured article from the gallery with the same extras as a list row, but does not
     * record it in dba, so it is never greyed for being opened here.
     */
    private AdapterView.OnItemClickListener onGalleryItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Article article = (Article) adapterView.getAdapter().getItem(position);
            if (article != null) {
                Intent intent = new Intent(getActivity(), ActicleDetailActivity.class);
                String a_id = article.getA_id();
                String a_title = article.getA_title();
                intent.putExtra("a_id", a_id);
                intent.putExtra("a_title", a_title);
                intent.putExtra("article", article);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        }
    };

    /**
     * Cancelling the timer drops pending auto-close tasks, so none of them sends a message after
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Loads the ad link in a WebView that is never attached to a layout. Navigations that the page
     * starts after the first load, such as redirects, reach shouldOverrideUrlLoading, which opens
     * them in AdvNewsLinkActivity instead.
     */
    private void CheckUrl(String url) {

        WebView advWebView = new WebView(getActivity());
        advWebView.loadUrl(url);
        advWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(getActivity(), AdvNewsLinkActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);

                return true;
            }

        });
    }

    /**
     * Implemented by the host activity: the view pager is handed to the header gallery, and the
     * layout height is taken off the placeholder row's height.
     */
    public interface ActivityFragmentConnect {
        ViewPager getViewPager();

        int getLayoutHeight();
    }

    /**
     * Row layout: when advArticles has items, row 0 is the gallery and article i is on row i + 1;
     * otherwise article i is on row i. A placeholder row fills the space when there are no
     * articles. Every row is inflated anew, and convertView is never reused.
     */
    private class NewsAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;

        public NewsAdapter() {
        }

        /**
         * Row count: 1 when both lists are empty (placeholder only), 2 with only featured articles
         * (gallery and placeholder), articles.size() with only articles, and articles.size() + 1
         * with both.
         */
        @Override
        public int getCount() {
            if (articleIsEmpty) {
                if (navEmpty) {
                    return 1;
                } else {
                    return 2;
                }
            } else {
                if (navEmpty) {
                    return articles.size();
                } else {
                    return articles.size() + 1;
                }
            }
        }

        /**
         * Takes an article index, not a row: no header offset is applied, so callers subtract one
         * first when the gallery is shown. Placeholder rows return null.
         */
        @Override
        public Object getItem(int position) {
            Object item = null;
            if (position == 0) {
                if (navEmpty) {
                    if (articleIsEmpty) {
                    } else {
                        item = articles.get(0);
                    }
                } else {
                    if (articleIsEmpty) {
                        // With featured articles but no list articles, item 0 is the first
                        // featured article.
                        item = advArticles.get(0);
                    } else {
                        item = articles.get(0);
                    }
                }
            } else {
                if (articleIsEmpty) {
                } else {
                    if (navEmpty) {
                        item = articles.get(position);
                    } else {
                        item = articles.get(position);
                    }
                }
            }
            return item;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Placeholder sized to fill what is left of the screen: screen height minus 93dp minus the
         * host layout height minus the gallery (two thirds of screen width when shown). With 1920
         * x 1080, a host height of 150 and 93dp as 279 px, that is 1920 - 279 - 150 - 720 = 771.
         */
        public View emptyView() {
            View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.inflate_normal_no_item, null);
            int advheight = 0;
            if (!navEmpty) {
                advheight = AppUtil.getSreenWidth(getActivity()) * 2 / 3;
            }

            int navHeight = activityFragmentConnect.getLayoutHeight();

            int remainHeight = AppUtil.getSreenHeight(getActivity()) - AppUtil.dip2px(getActivity(), 93) - navHeight - advheight;
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AppUtil.getSreenWidth(getActivity()), remainHeight);
            convertView.setLayoutParams(layoutParams);
            return convertView;
        }

        /**
         * Builds the gallery header and stores its caption, dot area and gallery in fields, so
         * onItemSelectedListener writes into the newest header; the gallery shares advAdapter and
         * is given the host's view pager.
         */
        public View newsTopView() {
            topView = LayoutInflater.from(getActivity()).inflate(R.layout.inflate_adv_gallery, null);
            dotAreaLayout = (LinearLayout) topView.findViewById(R.id.ll_order_dot);
            advTitleTextView = (TextView) topView.findViewById(R.id.tv_adv_title);
            slowGallery = (MySlowGallery) topView.findViewById(R.id.sg_adv_gallery);

            ViewPager viewPager = activityFragmentConnect.getViewPager();
            slowGallery.setmPager(viewPager);
            imageLoaderOption(R.drawable.list_default_pic, -1);
            slowGallery.setAdapter(advAdapter);
            slowGallery.setOnItemSelectedListener(onItemSelectedListener);
            slowGallery.setOnItemClickListener(onGalleryItemClickListener);

            return topView;
        }

        /**
         * Binds one article row by article index; an AdNews in the list is drawn as a banner row
         * instead. a_add_time is epoch seconds, and null or "false" becomes 0: a value of 60 gives
         * a Date of 60000 ms.
         */
        public View articleNormalView(int position) {
            ImageView newsImageView;
            TextView titleTextView;
            TextView timeTextView;
            String imageString;
            String titleStr;
            Long timeLong;
            String dateStr;
            Date date;
            View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_news_cell, null);
            newsImageView = (ImageView) convertView.findViewById(R.id.iv_news_icon);
            titleTextView = (TextView) convertView.findViewById(R.id.tv_news_title);
            timeTextView = (TextView) convertView.findViewById(R.id.tv_publish_time);
            Article article = (Article) getItem(position);
            if (article instanceof AdNews) {
                convertView = fixedBinnerView((AdNews) article);
            } else if (article != null) {

                if (article.getA_icon_img() == null) {
                    imageString = "";
                } else {
                    imageString = article.getA_icon_img();
                }
                if (article.getA_title() == null) {
                    titleStr = "";
                } else {
                    titleStr = article.getA_title();
                }
                timeLong = article.getA_add_time() == null || article.getA_add_time().equals("false") ? 0 : Long.valueOf(article.getA_add_time());
                date = new Date(timeLong * 1000);
                dateStr = TimeConverter.getMdHmFormatTime(date);
                timeTextView.setText(dateStr);
                imageLoader.displayImage(imageString, newsImageView, options);
                titleTextView.setText(titleStr);

                // Read articles get a light grey title; unread rows keep the layout's colour,
                // since every row is freshly inflated.
                if (isReadNews(article.getA_id())) {
                    System.out.printf("ALEX TEST: read news as gray:%s", article.getA_id());
                    titleTextView.setTextColor(Color.rgb(195, 195, 195));
                }
            }
            return convertView;
        }

        /**
         * Binds a banner row. The title shows only when show_title is "1"; otherwise a background
         * thread sends a what = 2 message and the handler hides the title layout. A ".gif" image
         * is downloaded on a thread and set on the GifView through post, so the view is touched
         * only on its own thread; other images go through the image loader. Both branches size the
         * image with decodeImage and keep the shared banner fields pointing at the newest row.
         */
        public View fixedBinnerView(AdNews news) {
            TextView advNewsTitle;
            String imageString;
            View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fixed_banner, null);
            newsImageView = (ImageView) convertView.findViewById(R.id.fixe_banner_img);
            newsGifView = (GifView) convertView.findViewById(R.id.gif1);
            advNewsTitle = (TextView) convertView.findViewById(R.id.fixed_banner_title);
            advNewsClose = (Button) convertView.findViewById(R.id.fix_banner_close_btn);
            final AdNews article = news;

            relLayout = (RelativeLayout) convertView.findViewById(R.id.fix_banner_relativelayout);

            if (article != null) {

                if (article.getA_icon_img() == null) {
                    imageString = "";
                } else {
                    imageString = article.getA_icon_img();
                }

                if (article.getShow_title().equals("1")) {
                    relLayout.setVisibility(View.VISIBLE);
                    advNewsTitle.setVisibility(View.VISIBLE);
                    advNewsTitle.setText(article.getA_title());
                } else {
                    final RelativeLayout titleLayout = relLayout;
                    new Thread() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = titleLayout;
                            handler.sendMessage(msg);
                        }
                    }.start();
                }

                if (imageString.endsWith(".gif")) {
                    decodeImage(article);
                    final String imageUrl = imageString;
                    newsGifView.setVisibility(View.VISIBLE);
                    newsImageView.setVisibility(View.GONE);

                    final GifView gifView = newsGifView;
                    final int gifWidth = width;
                    final int gifHeight = (int) currentHeight;
                    final Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                URL url = new URL(imageUrl);
                                final InputStream in = url.openStream();
                                gifView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        gifView.setGifImage(in);
                                        gifView.setShowDimension(gifWidth, gifHeight);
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

                    // A banner still showing with auto_close_time above 0 gets a task that sends
                    // it to the handler after that many seconds. The handler marks it hidden and
                    // notifies the adapter, and the next bind sees isHide and schedules nothing
                    // more.
                    if (Integer.parseInt(article.getAuto_close_time()) > 0 && !article.isHide()) {
                        closeTime = Integer.parseInt(article.getAuto_close_time());
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                Message message = new Message();
                                message.obj = article;
                                handler.sendMessage(message);
                            }
                        };
                        timer.schedule(task, closeTime * 1000);
                    }

                    // A hidden banner keeps its row but has its image and title area gone, and its
                    // download thread is interrupted.
                    if (article.isHide()) {
                        relLayout.setVisibility(View.GONE);
                        newsGifView.setVisibility(View.GONE);
                        thread.interrupt();
                    } else {
                        relLayout.setVisibility(View.VISIBLE);
                        newsGifView.setVisibility(View.VISIBLE);
                    }
                    newsGifView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (article.getLink() != null &&
                                    !article.getLink().equals("")) {
                                CheckUrl(article.getLink());
                            }
                        }
                    });

                    // Closing marks the banner hidden and rebinds the list, so the row collapses
                    // through the isHide branch above.
                    advNewsClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            article.setHide(true);
                            newsAdapter.notifyDataSetChanged();
                        }
                    });

                } else {
                    decodeImage(article);
                    newsImageView.setVisibility(View.VISIBLE);
                    newsGifView.setVisibility(View.GONE);
                    // 獲取當前圖片的尺寸
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, (int) currentHeight);
                    newsImageView.setLayoutParams(lp);
                    imageLoader.displayImage(imageString, newsImageView, options);

                    final Button closeButton = advNewsClose;
                    // For static banners, the close button and auto-close timer are set up only
                    // once the image has finished loading, not when the row is bound.
                    imageLoader.loadImage(imageString, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            if (article.getShow_closebutton().equals("1")) {
                                closeButton.setVisibility(View.VISIBLE);
                            } else {
                                closeButton.setVisibility(View.INVISIBLE);
                            }

                            if (Integer.parseInt(article.getAuto_close_time()) > 0 && !article.isHide()) {
                                closeTime = Integer.parseInt(article.getAuto_close_time());
                                TimerTask task = new TimerTask() {
                                    @Override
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
                        public void onLoadingCancelled(String imageUri, View view) {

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
                        @Override
                        public void onClick(View v) {
                            if (article.getLink() != null &&
                                    !article.getLink().equals("")) {
                                CheckUrl(article.getLink());
                            }
                        }
                    });

                    advNewsClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            article.setHide(true);
                            newsAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
            return convertView;
        }

        /**
         * Scales the banner to the full screen width while keeping its aspect ratio: an ad of 600
         * x 200 gives a rate of 3, so on a 1080 px wide screen currentHeight is 1080 / 3 = 360.
         */
        private void decodeImage(AdNews article) {
            // 獲取原圖寬高
            float preWidth = Float.valueOf(article.getWidth());
            float preHeight = Float.valueOf(article.getHeight());

            // 獲取屏幕的寬高
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            width = wm.getDefaultDisplay().getWidth();

            // 算出顯示的比例
            float rate = preWidth / preHeight;

            // 計算顯示時的寬高
            currentHeight = width / rate;
        }

        /**
         * Maps rows to views per the layout in the class comment; with the gallery shown, row r
         * draws article r - 1, and every row after the gallery becomes a placeholder when there
         * are no articles.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = null;
            if (position == 0) {
                if (navEmpty) {
                    if (articleIsEmpty) {
                        itemView = emptyView();
                    } else {
                        itemView = articleNormalView(position);
                    }
                } else {
                    itemView = newsTopView();
                }
            } else {
                if (articleIsEmpty) {
                    itemView = emptyView();
                } else {
                    if (navEmpty) {
                        itemView = articleNormalView(position);
                    } else {
                        itemView = articleNormalView(position - 1);
                    }
                }
            }

            return itemView;
        }
    }

    /**
     * Created in a field initializer, so it handles messages on the looper of the thread that
     * built the fragment. A message carrying an AdNews hides that banner and rebinds the list;
     * otherwise what = 2 hides the view in obj. Timer messages leave what at 0, so the AdNews
     * check has to come first.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg != null) {
                if (msg.obj instanceof AdNews) {
                    ((AdNews) msg.obj).setHide(true);
                    newsAdapter.notifyDataSetChanged();
                } else if (msg.what == 2) {
                    ((View) msg.obj).setVisibility(View.GONE);
                }
            }
        }
    };
}
