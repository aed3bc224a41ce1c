/*
 * Shows paged keyword search results, with one tab for each content type taken from resource
 * arrays, starting from a keyword passed in the launching Intent. Each trigger sets pageNo and
 * calls search(): tab change, keyboard search, retry, pull-to-refresh, load-more and the filter
 * popups. search() sends the keyword, the selected channel code and the time, scope and order
 * filters to the presenter. onSearchDataSuccess replaces the list for page 1 and appends for later
 * pages, while onFail and empty pages step pageNo back. Rows are laid out and their clicks routed
 * according to mChannelCode, and news titles highlight the <em> segments returned by the search.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.LiveStatus;
import com.quarenex.orangenews.bean.SearchDataListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.mvp.contract.SearchContract;
import com.quarenex.orangenews.mvp.presenter.SearchPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.widget.SelectPopWindow;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SearchViewUpdates;

public class SearchResultActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    /**
     * Channel codes compared with mChannelCode to pick each row's layout, the click target and
     * whether the sort bar shows.
     */
    private static final String TYPE_BOOK = "6";
    private static final String TYPE_LIVE = "3";
    private static final String TYPE_NEWS = "1";
    private static final String TYPE_PROGRAM = "5";
    private static final String TYPE_TOPIC = "4";
    private static final String TYPE_VIDEO = "2";

    EditText tvSearch;
    TextView tvBack;
    XTabLayout tabSearch;
    TipView mTipView;
    TextView tvTotalCount;
    RecyclerView rvNews;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;

    private String keyWord;
    private List<Channel> mChannelList = new ArrayList<>();
    /**
     * Code of the selected tab; it starts as "1", the same as TYPE_NEWS, so a search run before
     * any tab is chosen uses the news layout and shows the sort bar.
     */
    private String mChannelCode = "1";
    private BaseRecycleAdapter<SearchDataListBean.RecordsBean, BaseRecycleAdapter.BVH> mAdapter;
    /**
     * Set while a pull-to-refresh or load-more request is pending, so finishSmartLayout closes
     * only the gesture that started it.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * 1-based page of the latest request; both result callbacks read it to choose between
     * replacing and appending and to undo a step that brought nothing.
     */
    private int pageNo = 1;
    private List<SearchDataListBean.RecordsBean> mList = new ArrayList<>();
    private RecyclerViewSkeletonScreen skeletonList;

    private View mLlResultBar;
    private TextView mTvTime, mTvContent, mTvOrder;
    View mLLSort;
    SelectPopWindow selectPopWindow;

    /**
     * Indexes into the time_scope, search_scope and order_type arrays, sent as is in each request;
     * orderType starts at index 1 and the other two at 0.
     */
    private int timeScope = 0;
    private int searchScope = 0;
    private int orderType = 1;

    /**
     * Called on every outcome, including the offline early return, so the refresh header or
     * load-more footer never stays spinning; refresh is re-enabled after finishing.
     */
    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Returns the text without its <em> tags, with each formerly tagged segment colored red.
     */
    private SpannableString getHighLightText(String string) {
        //拿到带有标记符的子串
        Pattern emPattern = Pattern.compile("<em>(.*?)</em>");
        Matcher matcher = emPattern.matcher(string);
        //将字符串中的标记符去掉，假设string是：我是测试数据<em>高亮</em>
        SpannableString spannableString = new SpannableString(string.replaceAll("<em>|</em>", ""));
        int i = 0;
        //由于每次去掉标记符，第i个高亮内容的下标会前移 4×(i+1)+5×i
        while (matcher.find()) {
            // The i-th match (from 0) has i+1 opening tags of 4 chars and i closing tags of 5
            // chars before its content. For "ab<em>cd</em>e<em>f</em>", match 0 is 6..8 minus 4,
            // giving 2..4 ("cd"), and match 1 is 18..19 minus 13, giving 5..6 ("f") in "abcdef".
            // This holds when every tag in the string belongs to one such pair.
            int start = matcher.start(1) - 5 * i - 4 * (i + 1);//高亮内容起始下标
            int end = matcher.end(1) - 5 * i - 4 * (i + 1);//高亮内容终止下标
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_dark));
            spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            i++;
        }
        return spannableString;
    }

    /**
     * Pairs the name and code arrays by index. The loop is bounded by the code array, so the name
     * array must be at least as long.
     */
    private void initSearchTab() {
        mChannelList.clear();
        String[] mChannels = getResources().getStringArray(R.array.channel_search);
        String[] mChannelCodes = getResources().getStringArray(R.array.channel_code_search);

        for (int i = 0; i < mChannelCodes.length; i++) {
            String channelName = mChannels[i];
            String channelCode = mChannelCodes[i];
            mChannelList.add(new Channel(channelName, channelCode, "", ""));
        }
        for (int i = 0; i < mChannelList.size(); i++) {
            tabSearch.addTab(tabSearch.newTab().setText(mChannelList.get(i).channelTitle));
        }
        tabSearch.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Selecting a tab restarts at page 1 through initData, so the skeleton covers the
                // list while the new type loads.
                mChannelCode = mChannelList.get(tab.getPosition()).channelCode;
                pageNo = 1;
                initData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void initViews() {
        mTvTime = findViewById(R.id.tv_time);
        mTvContent = findViewById(R.id.tv_content);
        mTvOrder = findViewById(R.id.tv_order);
        mLlResultBar = findViewById(R.id.ll_result_bar);
    }

    /**
     * When offline the presenter is not called; the dialog is hidden and a pending load-more is
     * closed and its page step undone.
     */
    private void search() {
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            showNetDialog(false);
            if (isLoadingMore) {
                pageNo--;
            }
            finishSmartLayout();
            return;
        }
        // The field is refreshed from the box on every request, so the empty-state text shows the
        // keyword last sent.
        keyWord = tvSearch.getText().toString().trim();
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(pageNo);
        paramsMap.setHandlerName("keyWordSearchPageListHandler");
        paramsMap.add("keywordName", keyWord);
        paramsMap.add("searchType", mChannelCode);
        paramsMap.add("timeScope", timeScope);   //搜索時間
        paramsMap.add("searchScope", searchScope); //搜索范圍
        paramsMap.add("orderType", orderType)   //排序類型
                .end();
        // onSearchDataSuccess and onFail handle the outcome and both depend on pageNo still
        // holding the page requested here.
        mPresenter.getSearchData(paramsMap);
    }

    private void showSelectPopWindow(List<SelectPopWindow.Item> data, View anchor) {
        // The popup is created once and reused. Its data and listener are replaced on every show,
        // so one instance serves all three filter buttons.
        if (selectPopWindow == null) {
            selectPopWindow = new SelectPopWindow(this);
        }

        selectPopWindow.setData(data);
        selectPopWindow.showAsDropDown(anchor);
        selectPopWindow.setListener(new SelectPopWindow.OnSelectListener() {
            @Override
            public void onComplete(SelectPopWindow.Item item, int pos) {
                // item.type decides which filter field takes item.id, which is the item's index in
                // its resource array, and which button shows the chosen title.
                switch (item.type) {
                    case TIME:
                        timeScope = item.id;
                        mTvTime.setText(item.title);
                        break;
                    case CONTENT:
                        searchScope = item.id;
                        mTvContent.setText(item.title);
                        break;
                    case ORDER:
                        orderType = item.id;
                        mTvOrder.setText(item.title);
                        break;
                    default:
                        break;
                }
                // A filter change reloads page 1 directly with the progress dialog rather than the
                // skeleton; the page-1 result then replaces the list.
                showNetDialog(true);
                pageNo = 1;
                search();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        super.initView();
        tvSearch = (EditText) rootView.findViewById(R.id.tv_search);
        tvBack = (TextView) rootView.findViewById(R.id.tv_back);
        tabSearch = (XTabLayout) rootView.findViewById(R.id.tab_search);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        tvTotalCount = (TextView) rootView.findViewById(R.id.tv_total_count);
        rvNews = (RecyclerView) rootView.findViewById(R.id.rv_news);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        mLLSort = rootView.findViewById(R.id.ll_sort);


        initViews();
        // The starting keyword comes from the "keyWord" Intent extra and is put in the search box,
        // which search() reads.
        keyWord = getIntent().getStringExtra("keyWord");
        tvSearch.setText(keyWord);

        mPresenter = new SearchPresenter(this);
        mPresenter.attachView(this);

        // Keeps the soft keyboard hidden on entry even though the search box is editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initSearchTab();

        // The StateView wraps the content frame and swaps in the loading, network-error and empty
        // layouts; the empty layout holds the data_empty text filled in by the focus listener.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_search_data_empty);
        mPresenter = new SearchPresenter(this);
        mPresenter.attachView(this);

        // canScrollVertically returns false, so the RecyclerView never scrolls vertically by
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {

            @Override
            public boolean canScrollVertically() {
                //no vertical
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        rvNews.setLayoutManager(layoutManager);
        // The adapter renders mList; update and addMoreData in onSearchDataSuccess change its
        // contents.
        mAdapter = new BaseRecycleAdapter<SearchDataListBean.RecordsBean, BaseRecycleAdapter.BVH>(mContext, R.layout.item_search_result, mList) {

            @Override
            public void onBindViewHolder(@NonNull final BVH holder, final int position) {
                super.onBindViewHolder(holder, position);
                SearchDataListBean.RecordsBean newsBean = getItem(position);
                ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
                ImageView ivType = (ImageView) holder.getView(R.id.iv_type);
                View viewLine = holder.getView(R.id.view_line);
                View vLine = holder.getView(R.id.v_line);
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                // Author, date and count are set for every type first. The switch below then picks
                // the title and image fields for the current channel, and the book case overrides
                // the date.
                holder.setText(R.id.tv_author, newsBean.getChannelName());
                holder.setText(R.id.tv_date, newsBean.getShowDate());
                holder.setText(R.id.tv_count, newsBean.getReplyNum());

                // mChannelCode is read at bind time, so a row takes the layout of whatever tab is
                // selected when it is bound.
                switch (mChannelCode) {
                    case TYPE_NEWS:
                        //標題 內容
                        tvTitle.setText(getHighLightText(newsBean.getTitleRaw()));
                        ivType.setVisibility(View.GONE);
                        vLine.setVisibility(View.VISIBLE);
                        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(newsBean.getContentImg(), Constant.ALI_PIC_W_320),
                                ivImg, R.mipmap.ic_default);
                        break;
                    case TYPE_VIDEO: //视频
                        tvTitle.setText(newsBean.getTitleRaw());
                        ivType.setVisibility(View.VISIBLE);
                        ivType.setImageResource(R.mipmap.ico_video_normal);
                        vLine.setVisibility(View.VISIBLE);
                        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(newsBean.getContentImg(), Constant.ALI_PIC_W_320),
                                ivImg, R.mipmap.ic_default);
                        break;
                    case TYPE_LIVE: //直播
                        tvTitle.setText(newsBean.getTitleRaw());
                        ivType.setVisibility(View.VISIBLE);
                        // Live rows take the image from liveImage rather than contentImg.
                        if (LiveStatus.END.status.equals(newsBean.getLiveStatus())) {
                            ivType.setImageResource(R.mipmap.ico_video_normal);
                        } else {
                            ivType.setImageResource(R.mipmap.ico_video_normal);
                        }
                        vLine.setVisibility(View.VISIBLE);
                        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(newsBean.getLiveImage(), Constant.ALI_PIC_W_320),
                                ivImg, R.mipmap.ic_default);
                        break;
                    case TYPE_TOPIC://专题  字段：topicName
                        tvTitle.setText(newsBean.getTopicName());
                        ivType.setVisibility(View.GONE);
                        vLine.setVisibility(View.GONE);
                        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(newsBean.getTitleImg(), Constant.ALI_PIC_W_320),
                                ivImg, R.mipmap.ic_default);
                        break;
                    case TYPE_PROGRAM: //问卷   字段：problemName
                        tvTitle.setText(newsBean.getProblemName());
                        ivType.setVisibility(View.GONE);
                        vLine.setVisibility(View.GONE);
                        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(newsBean.getProblemImg(), Constant.ALI_PIC_W_320),
                                ivImg, R.mipmap.ic_default);
                        break;
                    case TYPE_BOOK://生活圈
                        tvTitle.setText(newsBean.getTitle());
                        holder.setText(R.id.tv_date, newsBean.getPublicationDate());
                        ivType.setVisibility(View.GONE);
                        vLine.setVisibility(View.GONE);
                        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(newsBean.getCoverUrl(), Constant.ALI_PIC_W_320),
                                ivImg, R.mipmap.ic_default);
                        break;
                    default:
                        break;
                }
                // The separator above a row is hidden for the first row only.
                if (position == 0) {
                    viewLine.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                }

                LinearLayout searchTypeView = (LinearLayout) holder.getView(R.id.search_type);
                LinearLayout llCountView = (LinearLayout) holder.getView(R.id.ll_count);

                // Rows of type "5" show the count bar instead of the author/date bar.
                if (TYPE_PROGRAM.equals(mChannelCode)) {//问卷显示计数栏，其他显示作者和时间
                    searchTypeView.setVisibility(View.GONE);
                    llCountView.setVisibility(View.VISIBLE);
                } else {
                    searchTypeView.setVisibility(View.VISIBLE);
                    llCountView.setVisibility(View.GONE);
                }
            }

            @Override
            public BVH onCreateVH(ViewGroup parent, int viewType, View convertView) {
                return new BVH(convertView);
            }

        };
        // Types "5", "4" and "6" open their own screens using the record's id fields. News, video,
        // live and any other code open the news detail with the whole record.
        mAdapter.setOnItemClick((holder, pos, responseBean) -> {
            if (TYPE_PROGRAM.equals(mChannelCode)) {
                Intent intent = new Intent(mContext, FAQsDetailActivity.class);
                //调查详情ID 字段：problemId
                intent.putExtra("problemId", responseBean.getProblemId());
                startActivity(intent);
            } else if (TYPE_TOPIC.equals(mChannelCode)) {
                RouterUtils.openTopicListActivity(SearchResultActivity.this, responseBean.getTopicId(),responseBean.getTopicLinkUrl());
            } else if (TYPE_BOOK.equals(mChannelCode)) {
                RouterUtils.openLifeBookDetailActivity(SearchResultActivity.this,responseBean.getActivityId());
            } else {
                RouterUtils.openNewsDetailActivity(SearchResultActivity.this, responseBean);
            }
        });
        rvNews.setAdapter(mAdapter);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (pageNo == 1) {
            if (skeletonList == null) {
                // The skeleton is bound once and shown again on later first-page loads;
                // onSearchDataSuccess hides it on every success, so initData must have run with
                // pageNo 1 before the first result arrives.
                skeletonList = Skeleton.bind(rvNews)
                        .adapter(mAdapter)
                        .shimmer(false)
                        .angle(20)
                        .frozen(false)
                        .duration(1500)
                        .count(10)
                        .load(R.layout.item_skeleton_news)
                        .show();
            } else {
                skeletonList.show();
            }
        }
        // The time/scope/order sort bar appears only on the news tab, but the filter values are
        // still sent for every type.
        mLLSort.setVisibility(TYPE_NEWS.equals(mChannelCode) ? View.VISIBLE : View.GONE);
        search();
    }

    @Override
    public void initListener() {
        super.initListener();
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs for an action without a KeyEvent, or on the key-down of one.
                // Returning false leaves the action unconsumed for the default handling.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        pageNo = 1;
                        initData();
                    }
                }
                return false;
            }
        });
        mStateView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The empty layout's data_empty text is set to the keyword, looked up inside the
                // view passed to the focus listener.
                TextView dataEmpty = ((ViewGroup) view).findViewById(R.id.data_empty);
                dataEmpty.setText(keyWord);
            }
        });
        // Retry restarts from page 1 with the skeleton, like a tab change.
        mStateView.setOnRetryClickListener(() -> {
            pageNo = 1;
            initData();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // When offline, the refresh is closed here without calling search(), so pageNo and
            // isRefreshing stay unchanged and only the tip view is shown.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            pageNo = 1;
            search();
        });
        // The page is advanced before the request. If search() finds no network it steps back
        // itself, and onFail or an empty page step it back later, so the next load-more asks for
        // the same page again.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            pageNo++;
            search();
        });

        //selectPopWindow
        List<SelectPopWindow.Item> mSelectTimeData = new ArrayList<>();
        // These locals shadow the filter fields, so this. is needed to mark as selected the item
        // whose index equals the current value. The marks are computed once here from the starting
        // values.
        String[] timeScope = getResources().getStringArray(R.array.time_scope);
        for (int i = 0; i < timeScope.length; i++) {
            mSelectTimeData.add(new SelectPopWindow.Item(timeScope[i],
                    i,
                    i == this.timeScope,
                    SelectPopWindow.SortType.TIME));
        }

        List<SelectPopWindow.Item> mSelectContentData = new ArrayList<>();
        String[] searchScope = getResources().getStringArray(R.array.search_scope);
        for (int i = 0; i < searchScope.length; i++) {
            mSelectContentData.add(new SelectPopWindow.Item(searchScope[i],
                    i,
                    i == this.searchScope,
                    SelectPopWindow.SortType.CONTENT));
        }


        List<SelectPopWindow.Item> mSelectOrderData = new ArrayList<>();
        String[] orderType = getResources().getStringArray(R.array.order_type);
        for (int i = 0; i < orderType.length; i++) {
            mSelectOrderData.add(new SelectPopWindow.Item(orderType[i],
                    i,
                    i == this.orderType,
                    SelectPopWindow.SortType.ORDER));
        }
        // Each button opens the shared popup anchored below itself with its own item list.
        mTvTime.setOnClickListener(v -> showSelectPopWindow(mSelectTimeData, v));
        mTvContent.setOnClickListener(v -> showSelectPopWindow(mSelectContentData, v));
        mTvOrder.setOnClickListener(v -> showSelectPopWindow(mSelectOrderData, v));
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        showNetDialog(false);
        // Only a failed first page replaces the content with the retry layout; a failed load-more
        // keeps the rows already shown.
        if (pageNo == 1) {
            mStateView.showRetry();
        }
        finishSmartLayout();
        // Undoes the step made before the request. For example, load-more to page 3 fails and
        // pageNo returns to 2. A failed page 1 leaves 0, so the next load-more requests page 1
        // again, which replaces the list.
        if (pageNo > 0) {
            pageNo--;
        }
    }

    public class SearchResultListAdapter extends CommonAdapter<SearchDataListBean.RecordsBean> {

        public SearchResultListAdapter(Context context, int layoutId, List<SearchDataListBean.RecordsBean> datas, String keyWord) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, SearchDataListBean.RecordsBean searchResultListBean, int position) {
        }
    }

    @Override
    public void onSearchDataSuccess(SearchDataListBean data) {
        finishSmartLayout();
        skeletonList.hide();
        showNetDialog(false);

        // The total arrives as a string: for "25" the bar reads 約25項結果, and an empty or zero total
        // shows 約0項結果.
        if (!TextUtils.isEmpty(data.getTotal()) && Integer.parseInt(data.getTotal()) > 0) {
            String countText = "約" + data.getTotal() + "項結果";
            tvTotalCount.setText(countText);
        } else {
            tvTotalCount.setText("約0項結果");
        }

        List<SearchDataListBean.RecordsBean> list = data.getRecords();
        // Page 1 replaces the adapter contents and chooses between the empty and content states;
        // later pages append and leave the state view as it is.
        if (pageNo == 1) {
            if (list.isEmpty()) {
                mStateView.showEmpty();
            } else {
                mStateView.showContent();
            }
            mAdapter.update(list);

        } else {
            mAdapter.addMoreData(list);

        }

        // An empty page undoes the load-more step. For example, page 3 returns nothing and pageNo
        // goes back to 2, so a later load-more asks for page 3 again.
        if (list.isEmpty() && pageNo > 0) {
            pageNo--;
        }
    }


    @Override
    public void onHotDataSuccess(List data) {
        // Passes this activity and the received list on to SearchViewUpdates.showSearchResults.
        SearchViewUpdates.showSearchResults(this, data);
    }

    /**
     * Wired to the back button in initView; it closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
