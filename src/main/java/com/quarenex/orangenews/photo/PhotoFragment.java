/*
 * Shows one category's photo articles (the category code c_code comes from the arguments) in a
 * pull-to-refresh list, with banner ads stored as AdNews entries among the articles. Most content
 * comes from NewsDataManager callbacks: reloadData when the view is created, refreshData on pull,
 * and addData when a user scroll nears the end, each copying the manager's list into the shared
 * articles list. A second path through NetUtil fetches banner settings and article pages, answered
 * in receiveSuccess or receiveFail, and splices pending ads into the list at their intervals.
 * NewsAdapter draws ad rows as static or GIF banners and other rows as image cells, and an ad is
 * hidden when its close button is tapped or when a Timer task fires after its auto-close time and
 * posts to the handler. reLoadData, the scroll callback and the network callbacks use the view,
 * adapter and timer that initView creates in the first reloadData answer.
 */
package com.quarenex.orangenews.photo;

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
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.quarenex.orangenews.AdvNewsLinkActivity;
import com.quarenex.orangenews.MainActivity;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.AdNews;
import com.quarenex.orangenews.bean.Article;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.http.NetUtil.Net_Tag;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.NewsDataManager;
import com.quarenex.orangenews.util.NewsDataManager.CallBackData;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase.OnRefreshListener;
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
 * Implements NetReceiveDelegate so NetUtil requests made here report back through receiveSuccess
 * and receiveFail, told apart by the request tag.
 */
public class PhotoFragment extends BaseFragment implements NetReceiveDelegate {

    private PullToRefreshListView pullToRefreshListView;
    private ListView listView;
    private NewsAdapter newsAdapter;
    private View view;
    /**
     * Backing list that NewsAdapter reads on every call; it holds articles and AdNews banners (an
     * Article subtype) in display order. The reloadData callback replaces it with a new list, and
     * the other paths clear and refill it in place.
     */
    private List<Article> articles;
    /**
     * Page number of the feed, starting at 1. A pull sets it back to 1 and a scroll load raises it
     * by one, then the manager callback overwrites it with the page it reports; getData sends it
     * as the page parameter.
     */
    private int page = 1;
    private int totalCount = 0;
    private int pageSize = 20;
    /**
     * Lock for getData: while it is true, further getData calls are dropped and user scrolls do
     * not load more. It is reset in onCreateView and when a network answer arrives.
     */
    private boolean isLoading = false;
    private String c_code;
    /**
     * Daemon timer that runs the ad auto-close tasks. It is replaced in initView and cancelled in
     * onDestroy, and cancelling it drops any task still waiting.
     */
    private Timer timer;
    /**
     * Delay in seconds of the auto-close task scheduled last.
     */
    private int closeTime = -1;
    public int advPosition;
    /**
     * Screen width in pixels and the matching ad height, both written by decodeImage for the
     * banner being built; each banner reads them right after its own decodeImage call.
     */
    private int width;
    private float currentHeight;
    /**
     * Ads still waiting to be spliced into articles; parseFixedBanner fills it, and
     * parseArticleList removes each ad once it is placed.
     */
    private List<AdNews> adNewsList;
    private AdNews adNews;
    private RelativeLayout relLayout;
    private GifView newsGifView;
    private Button advNewsClose;
    private ImageView newsImageView;
    /**
     * True while an addData request from the scroll listener is outstanding, so further scroll
     * events near the end don't start more page loads; the callback clears it.
     */
    private boolean loadFlag = false;
    private boolean articleIsEmpty = true;
    private boolean navEmpty = true;
    private int count = 0;

    /**
     * Shared NewsDataManager singleton that holds and fetches the article lists handed to the
     * callbacks below.
     */
    private NewsDataManager manager = NewsDataManager.getInstance();

    /**
     * create the fragment instance
     * 
     * @param bundle
     * @return PhotoFragment
     */
    public static PhotoFragment newInstance(Bundle bundle) {
        // The bundle becomes the fragment's arguments; onCreate reads c_code from them, and the
        // framework keeps them when it recreates the fragment.
        PhotoFragment photoFragment = new PhotoFragment();
        photoFragment.setArguments(bundle);
        return photoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        articles = new ArrayList<Article>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments c_code stays null, and null is what goes to the manager and into
            // requests.
            c_code = bundle.getString("c_code");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated view starts without a load lock, even if a request from the old view was
        // still pending.
        isLoading = false;
        view = inflater.inflate(R.layout.inflate_fragment_article, null);

        // The callback builds the list view, so nothing is shown until reloadData answers. Its
        // articles parameter shadows the field, hence the PhotoFragment.this qualifiers.
        manager.reloadData(c_code, new NewsDataManager.CallBackData() {

            @Override
            public void setNewsData(String c_code, List<Article> articles, List<Article> navArticles, List<AdNews> adList, boolean isEmpty, int page, int total) {
                // A fresh ArrayList owned by the fragment; the manager's entries are copied into
                // it, so clearing it later leaves the manager's list untouched.
                PhotoFragment.this.articles = new ArrayList<Article>();
                PhotoFragment.this.page = page;
                PhotoFragment.this.totalCount = total;

                if (PhotoFragment.this.articles != null) {
                    PhotoFragment.this.articles.clear();
                    PhotoFragment.this.articles.addAll(articles);
                }
                // initView runs on every reloadData answer, so each answer creates a new adapter
                // and timer and drops the previous timer's pending auto-close tasks.
                initView();
                newsAdapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    public void reLoadData() {
        manager.refreshData(c_code, new NewsDataManager.CallBackData() {

            @Override
            public void setNewsData(String c_code, List<Article> articles, List<Article> navArticles, List<AdNews> adList, boolean isEmpty, int page, int total) {
                PhotoFragment.this.page = page;
                PhotoFragment.this.totalCount = total;

                // Ends the pull animation and dismisses the dialog before the rows are replaced;
                // the same list object is refilled, so the attached adapter sees the new rows.
                pullToRefreshListView.onRefreshComplete();
                dismissDialog();
                if (PhotoFragment.this.articles != null) {
                    PhotoFragment.this.articles.clear();
                    PhotoFragment.this.articles.addAll(articles);
                    newsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        imageLoaderOption(R.drawable.list_default_pic, -1);

        newsAdapter = new NewsAdapter();
        // Cancelling the old timer discards its queued auto-close tasks; Timer(true) runs on a
        // daemon thread, so it does not keep the process alive.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(true);

        pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_article_list);
        pullToRefreshListView.setOnRefreshListener(new OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // Resetting page before refreshing makes later scroll loads count from the first
                // page again.
                page = 1;
                reLoadData();
            }

        });

        // The adapter and listeners go on the inner ListView that PullToRefreshListView wraps.
        listView = pullToRefreshListView.getRefreshableView();
        listView.setAdapter(newsAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setOnScrollListener(onScrollListener);

    }

    private OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The empty placeholder row has a null item, so tapping it opens nothing.
            if (position <= parent.getAdapter().getCount()) {
                Article m_article = (Article) parent.getAdapter().getItem(position);
                String a_id = "";
                if (m_article != null) {
                    // A missing id becomes an empty string, so the detail screen always gets a
                    // non-null a_id extra.
                    if (m_article.getA_id() == null) {
                        a_id = "";
                    }
                    else {
                        a_id = m_article.getA_id();
                    }

                    Intent intent = new Intent(getActivity(), TabPhotoDetailActivity.class);
                    intent.putExtra("a_id", a_id);
                    startActivity(intent);

                }
            }
        }

    };

    /**
     * Stores c_code and, unless a request is already pending, asks NetUtil for the current page
     * with type 3; the answer arrives tagged Tag_News_List. Calls made while isLoading is true are
     * dropped, not queued.
     */
    public void getData(String c_code) {
        this.c_code = c_code;
        if (!isLoading) {
            isLoading = true;
            NetUtil nu = new NetUtil(getActivity());
            nu.setDelegate(this);
            nu.setTag(Net_Tag.Tag_News_List);
            Map<String, String> params = new HashMap<String, String>();
            params.put("page", page + "");
            params.put("code", c_code);
            params.put("type", "3");
            nu.newsList(params);
        }
    }

    /**
     * Only an answer with status 1 changes the list: data.totalCount is stored, data.articles is
     * parsed and appended, and page 1 clears the list first. A JSONException is printed and keeps
     * whatever was already applied, and the caller still ends the loading state.
     */
    private void parseArticleList(String result) {

        try {
            JSONObject obj = new JSONObject(result);
            int m_status = obj.getInt("status");
            if (m_status == 1) {
                {
                    totalCount = obj.getJSONObject("data").getInt("totalCount");
                    String data1 = obj.getJSONObject("data").getString("articles");
                    Type type = new TypeToken<List<Article>>() {
                    }.getType();
                    ArrayList<Article> temps = (ArrayList<Article>) JsonUtil.json2Any(data1, type);
                    if (page == 1) {
                        articles.clear();
                    }
                    // A null parse result appends nothing, but pending ads are still spliced in
                    // below.
                    if (temps != null) {

                        articles.addAll(temps);
                    }

                    // position of the last ad already in the list
                    int index = -1;

                    // Scans the whole list so that index ends on the last ad; -1 means there is no
                    // ad yet.
                    for (int j = 0; j < articles.size(); j++) {
                        if (articles.get(j) instanceof AdNews) {
                            index = j;
                        }
                    }

                    // Each pending ad goes ad_interval rows after that last ad, and index does not
                    // move inside the loop, so every offset counts from the same point. Example:
                    // 20 articles, no ad, intervals 5 and 12 give positions 5 and 12. A position
                    // past the end stops the loop, and that ad and every later one wait for the
                    // next page; a position equal to the size appends. adNewsList must already be
                    // set by parseFixedBanner.
                    int interval = -1;
                    Iterator<AdNews> iterator = adNewsList.iterator();
                    while (iterator.hasNext()) {
                        final AdNews article = iterator.next();
                        interval = article.getAd_interval() + index + 1;
                        if (interval > articles.size()) {
                            break;
                        }
                        articles.add(interval, article);

                        // Removing a placed ad keeps a later page from inserting it twice.
                        iterator.remove();
                    }
                    newsAdapter.notifyDataSetChanged();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests banner settings with type 1, the app version name and the device type; the answer
     * comes back tagged Tag_Start_News and goes to parseFixedBanner.
     */
    private void getFixedBannerData(String c_code) {
        NetUtil nu = new NetUtil(getActivity());
        nu.setDelegate(this);
        nu.setTag(Net_Tag.Tag_Start_News);
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        params.put("code", c_code);
        params.put("v", AppUtil.getVersionName(getActivity()));
        params.put("devicetype", "android");
        nu.getStartNewsData(params);
    }

    private void parseFixedBanner(String result) {

        // The AdNews instance kept in adNews does the parsing, and its result replaces all pending
        // ads.
        adNews = new AdNews();
        adNewsList = adNews.parseFixedBannerJson(result);
    }

    /**
     * The delegate passed back is the NetUtil that made the request, so its tag tells which
     * request answered.
     */
    public void receiveSuccess(NetReceiveDelegate delegate, String data) {
        NetUtil net = (NetUtil) delegate;
        if (net.getTag() == Net_Tag.Tag_News_List) {
            parseArticleList(data);
        }
        else if (net.getTag() == Net_Tag.Tag_Start_News) {
            // Banner settings come first, so adNewsList is filled before the article page that
            // getData now requests is parsed; the list is emptied so that page rebuilds it.
            parseFixedBanner(data);
            articles.clear();
            getData(c_code);
        }
        // Runs for both tags, so any successful answer ends the pull animation, refreshes the
        // adapter and dismisses the dialog.
        isLoading = false;
        pullToRefreshListView.onRefreshComplete();
        newsAdapter.notifyDataSetChanged();
        dismissDialog();
    }

    public void receiveFail(NetReceiveDelegate delegate, String data) {
        NetUtil net = (NetUtil) delegate;
        // A failed banner request still goes on to load articles; other failures end the loading
        // state and the refresh animation.
        if (net.getTag() == Net_Tag.Tag_Start_News) {
            getData(c_code);
        }
        else {
            isLoading = false;
            pullToRefreshListView.onRefreshComplete();
            newsAdapter.notifyDataSetChanged();
            dismissDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // timer is null if no reloadData answer ever arrived; cancelling it stops auto-close tasks
        // from posting to the handler after the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    private OnScrollListener onScrollListener = new OnScrollListener() {

        // Last state reported by onScrollStateChanged. onScroll also fires on layout changes, and
        // this state lets only touch scrolls and flings load more.
        private int scrollState;

        public void onScrollStateChanged(AbsListView view, int scrollState) {

            this.scrollState = scrollState;
        }

        public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {

            if ((scrollState == OnScrollListener.SCROLL_STATE_FLING || scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) && !isLoading) {
                // Loads when the second-to-last row becomes visible. Example: 20 rows, first 15, 4
                // visible gives 19 > 18 and loads; with first 14 it is 18 > 18 and does not. The
                // totalCount parameter shadows the field. With only the empty placeholder (one
                // row), any user scroll qualifies.
                if (first + visibleCount > totalCount - 2 && !loadFlag) {
                    page++;
                    loadFlag = true;

                    // Whatever list the manager returns replaces the rows rather than being
                    // appended, and its page overrides the increment above.
                    manager.addData(c_code, new CallBackData() {

                        @Override
                        public void setNewsData(String c_code, List<Article> articles, List<Article> navArticles, List<AdNews> adList, boolean isEmpty, int page, int total) {
                            loadFlag = false;
                            PhotoFragment.this.page = page;
                            PhotoFragment.this.totalCount = total;
                            if (PhotoFragment.this.articles != null) {
                                PhotoFragment.this.articles.clear();
                                PhotoFragment.this.articles.addAll(articles);
                                newsAdapter.notifyDataSetChanged();
                            }

                            pullToRefreshListView.onRefreshComplete();
                            dismissDialog();
                        }
                    });
                }
            }
        }
    };

    /**
     * Reads the outer articles field on every call, so swapping or refilling that list needs only
     * notifyDataSetChanged.
     */
    private class NewsAdapter extends BaseAdapter {

        private LayoutInflater layoutInflater;
        private boolean isEmpty;

        public NewsAdapter() {
        }

        @Override
        public int getCount() {

            // An empty list reports one row for the placeholder. getItem and getView read the
            // isEmpty flag this leaves, so they assume getCount ran first.
            if (articles.isEmpty()) {
                isEmpty = true;
            }
            else {
                isEmpty = false;
            }

            return (isEmpty ? 1 : articles.size());
        }

        /**
         * Inflates a new banner row on every call and ignores convertView. The view fields
         * assigned here always point at the most recently built banner, while the handler and the
         * GIF thread use the views captured for their own banner.
         */
        public View fixedBinnerView(AdNews article) {
            View fixedBinnerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fixed_banner, null);
            newsImageView = (ImageView) fixedBinnerView.findViewById(R.id.fixe_banner_img);
            newsGifView = (GifView) fixedBinnerView.findViewById(R.id.gif1);

            final TextView advNewsTitle = (TextView) fixedBinnerView.findViewById(R.id.fixed_banner_title);

            advNewsClose = (Button) fixedBinnerView.findViewById(R.id.fix_banner_close_btn);
            // Final so that the listeners, thread and timer tasks below keep this ad.
            final AdNews adItem = article;

            relLayout = (RelativeLayout) fixedBinnerView.findViewById(R.id.fix_banner_relativelayout);

            // A null icon becomes an empty string, so the .gif test below runs on a non-null
            // value.
            String imgUrl = "";
            if (adItem != null) {
                imgUrl = adItem.getA_icon_img() == null ? "" : adItem.getA_icon_img();

                // Only show_title "1" shows the title. Any other value leaves the title bar to be
                // hidden later by the handler, through a what=2 message posted from a short-lived
                // thread. show_title must not be null.
                if (adItem.getShow_title().equals("1")) {
                    relLayout.setVisibility(View.VISIBLE);
                    advNewsTitle.setVisibility(View.VISIBLE);
                    advNewsTitle.setText(adItem.getA_title());
                }
                else {
                    final RelativeLayout titleLayout = relLayout;
                    new Thread() {

                        public void run() {
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = titleLayout;
                            handler.sendMessage(msg);
                        }
                    }.start();
                }

                // Only URLs ending in .gif go to GifView; all others go through the image loader.
                if (imgUrl.endsWith(".gif")) {
                    decodeImage(adItem);

                    newsGifView.setVisibility(View.VISIBLE);
                    newsImageView.setVisibility(View.GONE);
                    // Copied into finals because the thread runs later, when width, currentHeight
                    // and the view fields may already belong to another banner.
                    final String url = imgUrl;
                    final GifView gifView = newsGifView;
                    final int gifWidth = width;
                    final int gifHeight = (int) currentHeight;
                    final Thread thread = new Thread(new Runnable() {

                        // Downloads the GIF stream off the UI thread and hands it to the captured
                        // GifView at the scaled size; an IOException is printed and the GIF stays
                        // empty.
                        public void run() {

                            try {
                                URL urlGif = new URL(url);
                                InputStream inputGif = urlGif.openStream();
                                gifView.setGifImage(inputGif);
                                gifView.setShowDimension(gifWidth, gifHeight);
                            }
                            catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                    if (adItem.getShow_closebutton().equals("1")) {
                        advNewsClose.setVisibility(View.VISIBLE);
                    }
                    else {
                        advNewsClose.setVisibility(View.INVISIBLE);
                    }
                    // auto_close_time is a count of seconds in decimal: "3" schedules the task
                    // 3000 ms later, and 0 or less schedules nothing. Every bind rebuilds the row,
                    // so each rebind of a visible ad schedules another task; the first to fire
                    // hides the ad, and later ones set the same flag again and rebind.
                    if (Integer.parseInt(adItem.getAuto_close_time()) > 0 && !adItem.isHide()) {
                        closeTime = Integer.parseInt(adItem.getAuto_close_time());
                        TimerTask fixedNewsTask = new TimerTask() {

                            public void run() {
                                Message message = new Message();
                                message.obj = adItem;
                                handler.sendMessage(message);
                            }
                        };

                        timer.schedule(fixedNewsTask, closeTime * 1000);
                    }

                    // The hidden state lives on the AdNews object, so a hidden ad collapses on
                    // every rebuild while that object stays in the list, and its download thread
                    // is interrupted.
                    if (adItem.isHide()) {
                        relLayout.setVisibility(View.GONE);
                        newsGifView.setVisibility(View.GONE);
                        thread.interrupt();
                    }
                    else {
                        relLayout.setVisibility(View.VISIBLE);
                        newsGifView.setVisibility(View.VISIBLE);
                    }

                    // The link is added only when it is non-empty; without it AdvNewsLinkActivity
                    // starts with no url extra.
                    newsGifView.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), AdvNewsLinkActivity.class);
                            if (adItem.getLink() != null && !adItem.getLink().equals("")) {
                                intent.putExtra("url", adItem.getLink());

                            }
                            startActivity(intent);
                        }
                    });

                    // Closing marks the ad hidden and rebinds, and the rebuilt row then takes the
                    // hidden branch above.
                    advNewsClose.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            adItem.setHide(true);
                            newsAdapter.notifyDataSetChanged();
                        }
                    });
                }
                else {
                    // Sizes the image view to the screen width by the scaled height before
                    // loading.
                    decodeImage(adItem);
                    newsImageView.setVisibility(View.VISIBLE);
                    newsGifView.setVisibility(View.GONE);
                    newsImageView.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) currentHeight));
                    imageLoader.displayImage(imgUrl, newsImageView, options);

                    final Button closeButton = advNewsClose;
                    // A second load of the same URL, used only for its completion callback. The
                    // close button and the auto-close task are set up only after the image
                    // arrives, so a failed or cancelled load schedules nothing. closeButton is
                    // captured because advNewsClose may point at another banner by then.
                    imageLoader.loadImage(imgUrl, new ImageLoadingListener() {

                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        }

                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                            if (adItem.getShow_closebutton().equals("1")) {
                                closeButton.setVisibility(View.VISIBLE);
                            }
                            else {
                                closeButton.setVisibility(View.INVISIBLE);
                            }
                            if (Integer.parseInt(adItem.getAuto_close_time()) > 0 && !adItem.isHide()) {
                                closeTime = Integer.parseInt(adItem.getAuto_close_time());
                                TimerTask fixedNewsTask = new TimerTask() {

                                    public void run() {
                                        Message message = new Message();
                                        message.obj = adItem;
                                        handler.sendMessage(message);
                                    }
                                };

                                timer.schedule(fixedNewsTask, closeTime * 1000);
                            }
                        }

                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });

                    // Same hidden handling as the GIF branch, without a thread to stop.
                    if (adItem.isHide()) {
                        relLayout.setVisibility(View.GONE);
                        newsImageView.setVisibility(View.GONE);
                    }
                    else {
                        relLayout.setVisibility(View.VISIBLE);
                        newsImageView.setVisibility(View.VISIBLE);
                    }

                    newsImageView.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), AdvNewsLinkActivity.class);
                            if (adItem.getLink() != null && !adItem.getLink().equals("")) {
                                intent.putExtra("url", adItem.getLink());

                            }
                            startActivity(intent);
                        }
                    });

                    advNewsClose.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            adItem.setHide(true);
                            newsAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
            return fixedBinnerView;
        }

        // scales the ad to the screen width, keeping its aspect ratio
        private void decodeImage(AdNews article) {
            float articleSdkrate;
            float bitmapWidth = Float.valueOf(article.getWidth());
            float bitmapHeight = Float.valueOf(article.getHeight());

            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            // Writes shared fields, so the caller must read width and currentHeight before another
            // banner runs decodeImage.
            width = wm.getDefaultDisplay().getWidth();

            // Example: an ad declared as 600 by 300 on a 1080-pixel screen gives a rate of 2.0 and
            // a height of 540. The ad's width and height strings must parse as floats.
            articleSdkrate = bitmapWidth / bitmapHeight;
            currentHeight = width / articleSdkrate;

        }

        @Override
        public Object getItem(int position) {

            // The placeholder row has no item, so it returns null.
            return (isEmpty ? null : articles.get(position));
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewgroup) {

            // convertView is never reused: every branch inflates a fresh row, so each bind of an
            // ad row reruns its whole setup.
            View view = convertView;
            if (isEmpty) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.inflate_photo_no_item, null);
                // The host must be MainActivity. The placeholder fills the screen width and the
                // screen height minus navHeight plus 93, with that sum converted from dp.
                MainActivity mainActivity = (MainActivity) getActivity();
                int navHeight = mainActivity.getLayoutHeight();
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AppUtil.getSreenWidth(getActivity()), AppUtil.getSreenHeight(getActivity()) - AppUtil.dip2px(getActivity(), navHeight + 93));
                view.setLayoutParams(layoutParams);
            }
            else {
                Object articlesObject = articles.get(position);
                if (articlesObject instanceof AdNews) {
                    view = fixedBinnerView((AdNews) articlesObject);
                }
                else {
                    view = LayoutInflater.from(getActivity()).inflate(R.layout.item_photo_cell, null);
                    ImageView iv = (ImageView) view.findViewById(R.id.iv_banner);
                    int screenWidth = AppUtil.getSreenWidth(getActivity());
                    // Article images are half as tall as the screen is wide: 1080 pixels wide
                    // gives 540 high.
                    int imageHeight = screenWidth * 1 / 2;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, imageHeight);
                    iv.setLayoutParams(params);

                    TextView tv = (TextView) view.findViewById(R.id.tv_title);
                    // Same element as articlesObject, since the list is not empty here; a missing
                    // image URL or title becomes an empty string.
                    Article article = (Article) getItem(position);
                    if (article != null) {
                        String imgUrl;
                        String title;
                        if (article.getA_icon_img() == null) {
                            imgUrl = "";
                        }
                        else {
                            imgUrl = article.getA_icon_img();
                        }
                        if (article.getA_title() == null) {
                            title = "";
                        }
                        else {
                            title = article.getA_title();
                        }

                        imageLoader.displayImage(imgUrl, iv, options);
                        tv.setText(title);
                    }
                }

            }
            return view;
        }
    }

    /**
     * Handles two kinds of message. A message carrying an AdNews hides that ad and rebinds the
     * list. A message with what == 2 hides the title bar carried in obj. obj is checked
     * first because timer messages leave what at 0.
     */
    private Handler handler = new Handler() {

        // The no-argument Handler binds to the Looper of the thread that builds the fragment, so
        // view changes happen on that thread rather than on the Timer thread or the title thread
        // that send the messages.
        public void handleMessage(Message msg) {
            if (msg != null) {
                if (msg.obj instanceof AdNews) {
                    ((AdNews) msg.obj).setHide(true);
                    newsAdapter.notifyDataSetChanged();
                }
                else if (msg.what == 2) {
                    ((View) msg.obj).setVisibility(View.GONE);
                }

            }
        }
    };


}
