/*
 * Shows one blog author's profile header and a paged list of that author's articles, loaded from
 * the network. onCreate reads the author id, wires the list, shows a progress dialog and requests
 * page 1. receiveSuccess parses the JSON into blogAuthorArticles, the list the adapter reads, and
 * refills the header. Pull-to-refresh goes back to page 1, and scrolling near the bottom asks for
 * the next page. isLoading gates every request, so at most one is pending, and tapping a row opens
 * the article detail screen.
 */
package com.quarenex.orangenews.blog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.bean.Article;
import com.quarenex.orangenews.bean.ArticleBlogAuthor;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.news.ActicleDetailActivity;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.TimeUtil;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshListView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BlogAuthorArticleListActivity extends BaseFragmentActivity implements NetReceiveDelegate {

    private PullToRefreshListView pullToRefreshListView;
    private List<Article> blogAuthorArticles;
    private BlogAuthorListAdapter blogAuthorListAdapter;
    /**
     * One-based page number sent with each request; onScroll raises it before a load-more request
     * and receiveFail lowers it again so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Used only in the end-of-list test against totalCount and never sent with the request.
     */
    private int pageSize = 20;
    /**
     * Set from the latest successful response and 0 until then, so scrolling cannot load more
     * before the first page arrives (0 > 1 * 20 is false).
     */
    private int totalCount = 0;
    /**
     * True from getData until receiveSuccess or receiveFail runs.
     */
    private boolean isLoading = false;
    private String aba_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_author_article_list);

        // initData must run first, because initView hands the adapter that initData creates to the
        // ListView.
        initData();
        initView();
        showPrgressDialog(BlogAuthorArticleListActivity.this, "正在加載博文,請稍候...");
        getData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing id becomes an empty string, so the request parameter is never null.
            aba_id = bundle.getString("aba_id") == null ? "" : bundle.getString("aba_id");
        }
        blogAuthorArticles = new ArrayList<>();
        // The adapter keeps this same list instance, so parseData's clear and addAll show up after
        // notifyDataSetChanged; reassigning the field would cut the adapter off from new data.
        blogAuthorListAdapter = new BlogAuthorListAdapter(blogAuthorArticles);
    }

    private void initView() {
        pullToRefreshListView = ((PullToRefreshListView) findViewById(R.id.lv_blog_list));
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // While another page is loading, its callback ends the refresh indicator.
                if (isLoading) {
                    return;
                }
                // Restarting at page 1 makes parseData replace the list instead of appending to
                // it.
                page = 1;
                getData();
            }
        });

        ListView listView = pullToRefreshListView.getRefreshableView();
        listView.setAdapter(blogAuthorListAdapter);
        listView.setOnScrollListener(onScrollListener);
        listView.setOnItemClickListener(onItemClickListener);
    }

    private void getData() {
        // A call made while a request is pending is dropped without queuing.
        if (!isLoading) {
            isLoading = true;
            NetUtil netUtil = new NetUtil(this);
            netUtil.setDelegate(this);
            netUtil.setTag(NetUtil.Net_Tag.Tag_Blog_Author_List);
            Map<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(page));
            params.put("aba_id", aba_id);
            // The response comes back through receiveSuccess or receiveFail on this activity.
            netUtil.blogAuthorList(params);
        }
    }

    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String result) {
        NetUtil netUtil = (NetUtil) delegate;
        // A response with any other tag skips parsing but still clears the loading state and the
        // indicators.
        if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Blog_Author_List) {
            parseData(result);
        }
        isLoading = false;
        pullToRefreshListView.onRefreshComplete();
        dismissDialog();
        blogAuthorListAdapter.notifyDataSetChanged();
    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String message) {
        // Undoes the increment from onScroll: if page 3 fails, page returns to 2 and the next
        // near-bottom scroll asks for 3 again. On page 1 nothing is undone and the shown list is
        // kept.
        if (page > 1) {
            page--;
        }
        isLoading = false;
        pullToRefreshListView.onRefreshComplete();
        dismissDialog();
        blogAuthorListAdapter.notifyDataSetChanged();

    }

    private void parseData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            // Any status other than 1 leaves the list and totalCount unchanged. A missing key
            // throws JSONException before the list is cleared, so the shown rows stay as they
            // were.
            if (status == 1) {
                totalCount = jsonObject.getJSONObject("data").getInt("totalCount");
                String author = jsonObject.getJSONObject("data").getString("author");
                String blog = jsonObject.getJSONObject("data").getString("blogs");

                // The anonymous TypeToken subclasses keep the generic type List<Article>, which
                // JsonUtil.json2Any needs to build typed objects from the nested JSON strings.
                Type authorType = new TypeToken<ArticleBlogAuthor>() {}.getType();
                Type blogType = new TypeToken<List<Article>>() {}.getType();
                ArticleBlogAuthor authorEntity = (ArticleBlogAuthor) JsonUtil.json2Any(author, authorType);
                // The header is refilled on every successful page, not only the first.
                fillAuthorInfo(authorEntity);
                List<Article> tempArtices = (List<Article>) JsonUtil.json2Any(blog, blogType);

                // Page 1 replaces the rows, and later pages append to them.
                if (page == 1) {
                    blogAuthorArticles.clear();
                }
                if (tempArtices != null) {
                    blogAuthorArticles.addAll(tempArtices);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void fillAuthorInfo(ArticleBlogAuthor author) {
        ImageView avatarImageView = (ImageView) findViewById(R.id.iv_avatar);

        TextView authorTextView = (TextView) findViewById(R.id.tv_nickname);
        TextView authorDescTextView = (TextView) findViewById(R.id.tv_author_desc);

        // A null field is shown as an empty string rather than passed to the views.
        String avatar = author.getAba_avatar() == null ? "" : author.getAba_avatar();
        String nameStr = author.getAba_name() == null ? "" : author.getAba_name();
        String s = author.getAba_desc() == null ? "" : author.getAba_desc();

        imageLoaderOption(R.drawable.head_default_pic, -1);
        imageLoader.displayImage(
                avatar,
                avatarImageView,
                options
        );

        authorTextView.setText(nameStr);
        authorDescTextView.setText(s);
    }

    private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

        // Holds the latest scroll state, so onScroll, which also runs when the list lays out,
        // loads more only while the user is touch-scrolling or flinging.
        private int scrollState;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            this.scrollState = scrollState;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (scrollState == OnScrollListener.SCROLL_STATE_FLING || scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                // Near-bottom test: with totalItemCount 20, firstVisibleItem 12 and
                // visibleItemCount 7, 19 > 18 holds, so the next page is considered.
                if (!isLoading && (firstVisibleItem + visibleItemCount) > (totalItemCount - 2)) {
                    // More pages exist only while the server total exceeds the rows requested so
                    // far: with totalCount 45, page 2 passes (45 > 40) and loads page 3, and page
                    // 3 stops (45 > 60 is false).
                    if (totalCount > page * pageSize) {
                        page++;
                        getData();
                    }
                }
            }
        }
    };

    private class BlogAuthorListAdapter extends BaseAdapter {

        private List<Article> articles;
        private LayoutInflater layoutInflater;

        public BlogAuthorListAdapter(List<Article> articles) {
            this.articles = articles;
            layoutInflater = LayoutInflater.from(BlogAuthorArticleListActivity.this);
        }

        @Override
        public int getCount() {
            return articles.size();
        }

        @Override
        public Object getItem(int position) {
            return articles.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, since articles carry no numeric id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled through convertView, so every field below is set on each call
                // to keep a reused row from showing a previous article's text.
                convertView = layoutInflater.inflate(R.layout.item_blog_author_article_cell, null);
            }
            TextView titleTextView = (TextView) convertView.findViewById(R.id.tv_title);
            TextView timeTextView = (TextView) convertView.findViewById(R.id.tv_time);
            TextView descTextView = (TextView) convertView.findViewById(R.id.tv_desc);

            Article article = (Article) getItem(position);
            if (article != null) {
                String title = article.getA_title() == null ? "" : article.getA_title();
                titleTextView.setText(title);
                // A missing time is passed to TimeUtil as "0" instead of null.
                String time = article.getA_add_time() == null ? "0" : article.getA_add_time();
                String formatTimeStr = TimeUtil.toDayFormatTime(time);
                timeTextView.setText(formatTimeStr);
                descTextView.setText(article.getA_desc() == null ? "" : article.getA_desc());
            }
            return convertView;
        }
    }

    public AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The item is read through the parent's adapter, so the click position is resolved by
            // that adapter rather than by indexing blogAuthorArticles directly.
            if (position <= blogAuthorArticles.size()) {
                Article article = (Article)parent.getAdapter().getItem(position);
                if (article != null) {
                    String a_id = article.getA_id() == null ? "" : article.getA_id();

                    Intent intent = new Intent(BlogAuthorArticleListActivity.this, ActicleDetailActivity.class);
                    // The detail screen gets the whole Article, its id with null turned into an
                    // empty string, and the fixed type string "7".
                    intent.putExtra("article", article);
                    intent.putExtra("a_id", a_id);
                    intent.putExtra("type", "7");
                    BlogAuthorArticleListActivity.this.startActivity(intent);
                }
            }
        }
    };
}
