/*
 * Lists the items for one category code as a paged list, loaded page by page from the server. A
 * pull-to-refresh, or the fragment becoming visible, loads page 1 and replaces the list. Scrolling
 * near the end asks for the next page while totalCount shows that more items remain. Replies from
 * later pages are appended, and a failed reply moves the page number back. The isLoading flag
 * stops requests from overlapping. Tapping an item opens VedioDetailActivity with its a_id and
 * a_title, and an empty list shows one placeholder row sized from the host activity's category
 * strip.
 */
package com.quarenex.orangenews.vedio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.Article;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.JsonUtil;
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

public class VedioFragment extends BaseFragment implements NetReceiveDelegate{
    private View view;
    private int page=1;  //当前页。
    /**
     * The total number of items reported by the last successful reply; it starts at 0, so no next
     * page is requested before a reply arrives.
     */
    private int totalCount=0;
    /**
     * This value is not sent with the request, so it has to equal the server's page size for the
     * more-pages check in onScroll to be right.
     */
    private int pageSize=20;
    private String c_code; //新闻分类代码。
    private ListView listView;
    private NewsAdapter newsAdapter;
    private List<Article> articles;
    private PullToRefreshListView pullToRefreshListView;

    private boolean isLoading=false;

    /**
     * The bundle is expected to carry "c_code", which onCreate reads.
     */
    public static VedioFragment newInstance(Bundle bundle){
        VedioFragment newsFragment=new VedioFragment();
        newsFragment.setArguments(bundle);
        return  newsFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle=getArguments();
        if(bundle!=null){
            c_code=bundle.getString("c_code");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the flag so that the load just below is not skipped when a flag from an earlier
        // view is still set.
        isLoading=false;
        view=inflater.inflate(R.layout.inflate_fragment_article,null);
        initView();
        if(getUserVisibleHint()){
            page=1;
            getData(c_code);
        }
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(){
        imageLoaderOption(R.drawable.news_vedio_default,-1);
        newsAdapter=new NewsAdapter();
        // A new list is created each time the view is built. The adapter reads this field on every
        // call, so it sees the new list.
        articles=new ArrayList<>();
        pullToRefreshListView=(PullToRefreshListView)view.findViewById(R.id.lv_article_list);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                page=1;
                getData(c_code);
            }
        });
        listView=pullToRefreshListView.getRefreshableView();
        listView.setAdapter(newsAdapter);
        listView.setOnScrollListener(onScrollListener);
        listView.setOnItemClickListener(onItemClickListener);
    }

    private AbsListView.OnScrollListener onScrollListener=new AbsListView.OnScrollListener() {
        private int scrollState;
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            // The state is stored because onScroll does not receive it.
            scrollState=i;
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Only scrolling driven by the user counts, so onScroll calls caused by layout changes
            // such as notifyDataSetChanged do not trigger a load.
            if(scrollState==SCROLL_STATE_TOUCH_SCROLL || scrollState==SCROLL_STATE_FLING){
                // Near-end test, for example firstVisibleItem 12, visibleItemCount 7 and
                // totalItemCount 20: 19 is greater than 18, so the next page is considered.
                if(!isLoading && (firstVisibleItem+visibleItemCount>totalItemCount-2)){
                    // More pages remain only while totalCount is greater than page times pageSize.
                    // With 45 items, pages 2 and 3 load, and at page 3 the check 45 > 60 fails.
                    if(totalCount>page*pageSize){
                        page++;
                        getData(c_code);
                    }

                }
            }
        }
    };
    private AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if(i<=articles.size()){
                Article article=(Article)adapterView.getAdapter().getItem(i);
                // getItem returns null for the empty placeholder row, so tapping it opens nothing.
                if(article!=null){
                    Intent intent=new Intent(getActivity(),VedioDetailActivity.class);
                    intent.putExtra("a_id",article.getA_id());
                    intent.putExtra("a_title",article.getA_title());
                    startActivity(intent);
                }
            }
        }
    };
    public void getData(String input_c_code){
        // The code is stored even when a load is already running and this call sends nothing.
        c_code=input_c_code;
        if(!isLoading){
            // The dialog is shown only when a request is actually sent; both callbacks dismiss it.
            showPrgressDialog(getActivity(),"正在加载,请稍候");
            isLoading=true;
            NetUtil netUtil=new NetUtil(getActivity());
            netUtil.setDelegate(this);
            netUtil.setTag(NetUtil.Net_Tag.Tag_News_List);
            Map<String,String> params=new HashMap<>();
            params.put("page",""+page);
            params.put("code",c_code);
            params.put("type","2");
            netUtil.newsList(params);
        }
    }
    private class NewsAdapter extends BaseAdapter{
        private LayoutInflater layoutInflater;
        private boolean isEmpty;
        public NewsAdapter(){
            layoutInflater=LayoutInflater.from(getActivity());
        }
        @Override
        public int getCount() {
            // getCount sets isEmpty, which getItem and getView then read, so it must be called
            // before them. An empty list reports a single placeholder row.
            isEmpty=(articles.isEmpty())?true:false;
            return (!isEmpty)?articles.size():1;
        }

        @Override
        public Object getItem(int i) {
            return (isEmpty)?null:articles.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if(isEmpty){
                // A new view is inflated on every call, and the recycled view passed in is not
                // reused.
                view=layoutInflater.inflate(R.layout.inflate_vedio_no_item,null);
                // Assumes the host activity is TabVedioActivity. The placeholder takes the full
                // screen width and a height of the screen height minus dip2px of the strip height
                // plus fixed offsets.
                int tabVedioActivityHeight=((TabVedioActivity)getActivity()).getNavHeight();
                AbsListView.LayoutParams layoutParams=new AbsListView.LayoutParams(AppUtil.getSreenWidth(getActivity()),AppUtil.getSreenHeight(getActivity())-AppUtil.dip2px(getActivity(),tabVedioActivityHeight+50+43));
                view.setLayoutParams(layoutParams);
            }else{
                view=layoutInflater.inflate(R.layout.item_vedio_cell,null);
                ImageView vedioCoverImageView=(ImageView)view.findViewById(R.id.iv_vedio_cover);
                ImageButton button=(ImageButton)view.findViewById(R.id.ib_vedio_button);
                TextView titleTextView=(TextView)view.findViewById(R.id.tv_vedio_title);
                TextView sourceTextView=(TextView)view.findViewById(R.id.tv_source);
                TextView descTextView = (TextView) view.findViewById(R.id.tv_desc);
                TextView viewCountTextView=(TextView)view.findViewById(R.id.tv_play_count);
                Article article=(Article)getItem(i);
                if(article!=null){
                    // Missing fields fall back to defaults: an empty image and title, "网络" as the
                    // source and "0" as the play count.
                    String imageString=(article.getA_banner_img()==null)?"":article.getA_banner_img();
                    String titleStr=(article.getA_title()==null)?"":article.getA_title();
                    String sourceString=(article.getA_from()==null)?"网络":article.getA_from();
                    String s=(article.getA_view_count()==null)?"0":article.getA_view_count();
                    // imageLoader and options come from BaseFragment, set up by imageLoaderOption
                    // in initView with the default cover drawable.
                    imageLoader.displayImage(imageString, vedioCoverImageView, options);
                    titleTextView.setText(titleStr);
                    sourceTextView.setText(sourceString);
                    viewCountTextView.setText(s);
                }
            }
            return view;
        }
    }
    private void parseArticleList(String result){
        try {
            JSONObject jsonObject=new JSONObject(result);
            int status=jsonObject.getInt("status");
            if(status==1){
                totalCount=jsonObject.getJSONObject("data").getInt("totalCount");
                String articlesString=jsonObject.getJSONObject("data").getString("articles");
                Type type=new TypeToken<List<Article>>(){}.getType();
                ArrayList<Article> tempArticles=(ArrayList<Article>) JsonUtil.json2Any(articlesString,type);
                // Page 1 replaces the list and later pages append to it, so a refresh never
                // duplicates items.
                if(page==1){
                    articles.clear();
                }
                if(tempArticles!=null){
                    articles.addAll(tempArticles);
                }
                // The adapter is notified even when no items were parsed, so an empty page 1
                // switches to the placeholder row.
                newsAdapter.notifyDataSetChanged();
            }else if(page>1){
                page--;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String result) {
        NetUtil netUtil=(NetUtil)delegate;
        if(netUtil.getTag()==NetUtil.Net_Tag.Tag_News_List){
            parseArticleList(result);
        }
        // These run whatever the tag is and whether or not parsing worked, so the flag, the
        // refresh indicator and the dialog are always reset.
        isLoading=false;
        pullToRefreshListView.onRefreshComplete();
        dismissDialog();
    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String message) {
        isLoading=false;
        // Moves back from the page that was just requested, but never goes below 1.
        if(page>1){
            page--;
        }
        pullToRefreshListView.onRefreshComplete();
        dismissDialog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads each time the page becomes visible in the pager once the view exists; a page that
        // is already visible when its view is created loads from onCreateView.
        if(isVisibleToUser && getView()!=null){
            // Starting again from page 1 makes parseArticleList replace the list rather than
            // append to it.
            page=1;
            getData(c_code);
        }
    }
}
