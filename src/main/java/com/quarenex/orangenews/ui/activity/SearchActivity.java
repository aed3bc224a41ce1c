/*
 * Runs a search entry screen that shows server-supplied hot keywords as tags and a locally stored
 * search history. initView binds the views, creates the presenter and the history adapter over
 * hisData, and handles the keyboard search action. initData then requests hot keywords and reloads
 * history saved under "HISTORY_KEY_NEWS"; onRestart runs it again when the user returns. History
 * lives in two lists: hisData feeds the adapter, and historyName is the copy written back to
 * storage after each change. Searching from the keyboard, a history row or a hot tag each opens
 * SearchResultActivity with a keyWord extra.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.SearchDataListBean;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.bean.SearchKeyWordBean;
import com.quarenex.orangenews.mvp.contract.SearchContract;
import com.quarenex.orangenews.mvp.presenter.SearchPresenter;
import com.quarenex.orangenews.ui.adapter.SearchHisListAdapter;
import com.quarenex.orangenews.utils.PreUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchViewUpdates;

/**
 * 搜索历史页面
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    EditText tvSearch;
    TextView tvBack;
    TagFlowLayout searchHotFlowlayout;
    TextView searchHisEmpty;
    LinearLayout searchHisLl;
    RecyclerView searchHistoryRecy;

    private SearchHisListAdapter mAdapter;
    private List<SearchKeyWordBean> menuData = new ArrayList<>();
    /**
     * This is the adapter's own list, so it is always changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<String> hisData = new ArrayList<>();//历史数据
    /**
     * Mirrors hisData and is the list passed to PreUtils.putList.
     */
    private List<String> historyName = new ArrayList<>();//历史数据

    @Override
    public void initData() {
        super.initData();
        // A GET request for hot keywords; the list arrives in onHotDataSuccess.
        ParamsMap map = new ParamsMap(HttpType.GET);
        mPresenter.getHotData(map);
        historyName.clear();
        // Uses mAdapter and the views from initView, so it must run after initView.
        historyName.addAll(PreUtils.getList("HISTORY_KEY_NEWS"));
        hisData.clear();
        hisData.addAll(historyName);
        // An empty history hides both the list and its header row.
        if (hisData.isEmpty()) {
            searchHistoryRecy.setVisibility(View.GONE);
            searchHisLl.setVisibility(View.GONE);
        } else {
            searchHistoryRecy.setVisibility(View.VISIBLE);
            searchHisLl.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void initView() {
        super.initView();
        tvSearch = (EditText) rootView.findViewById(R.id.tv_search);
        tvBack = (TextView) rootView.findViewById(R.id.tv_back);
        searchHotFlowlayout = (TagFlowLayout) rootView.findViewById(R.id.search_hot_flowlayout);
        searchHisEmpty = (TextView) rootView.findViewById(R.id.search_his_empty);
        searchHisLl = (LinearLayout) rootView.findViewById(R.id.search_his_ll);
        searchHistoryRecy = (RecyclerView) rootView.findViewById(R.id.search_his_recy);
        Intent intent = getIntent();
        // The SEARCH_TEXT extra becomes the hint, which is searched for if the user submits an
        // empty box.
        String searchText = intent.getStringExtra("SEARCH_TEXT");
        tvSearch.setHint(searchText);

        mPresenter = new SearchPresenter(this);
        mPresenter.attachView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchHistoryRecy.setLayoutManager(layoutManager);

        // The adapter holds the hisData reference, so edits to that list show up after a notify.
        mAdapter = new SearchHisListAdapter(mContext, R.layout.item_search_text, hisData);
        searchHistoryRecy.setAdapter(mAdapter);

        //软键盘搜索监听
        tvSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Runs only for these two actions, and for the unspecified one only when a key event
            // comes with it. Returning false leaves default handling in place.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //获取输入框的内容
                    String keyWord = tvSearch.getText().toString().trim();
                    // For example, empty input with hint "abc" searches for "abc".
                    String hint = tvSearch.getHint().toString().trim();
                    if (TextUtils.isEmpty(keyWord)) {
                        keyWord = hint;
                    }
                    // A new keyword goes to the front, and a repeat is neither added again nor
                    // moved. With history [a, b], searching "c" gives [c, a, b], while searching
                    // "b" leaves it unchanged.
                    if (!hisData.contains(keyWord)) {
                        hisData.add(0, keyWord);
                        historyName.clear();
                        historyName.addAll(hisData);
                    }
                    // The history is written back even when it did not change.
                    PreUtils.putList("HISTORY_KEY_NEWS", historyName);
                    Intent searchIntent = new Intent(mContext, SearchResultActivity.class);
                    searchIntent.putExtra("keyWord", keyWord);
                    startActivity(searchIntent);

                }
            }
            return false;
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        searchHisEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Removing a row updates hisData, copies it into historyName, saves it and refreshes the
        // list.
        mAdapter.setonSwipeListener(new SearchHisListAdapter.onSwipeListener() {
            @Override
            public void onBtnClick(int position) {
                hisData.remove(position);
                historyName.clear();
                historyName.addAll(hisData);
                PreUtils.putList("HISTORY_KEY_NEWS", historyName);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onContentClick(int adapterPosition) {
                //点击进入搜索
                String keyWord = hisData.get(adapterPosition);
                // Tapping a history row searches for it without reordering the history.
                Intent searchIntent = new Intent(mContext, SearchResultActivity.class);
                searchIntent.putExtra("keyWord", keyWord);
                startActivity(searchIntent);
            }
        });
    }

    @Override
    public void onFail(String msg) {

    }

    /**
     * 需要刷新适配器
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // Rerunning initData picks up history added by other screens and requests the hot keywords
        // again.
        initData();
    }

    @Override
    public void onHotDataSuccess(List<SearchHotBean> list) {
        // A null list leaves whatever tags were shown before.
        if (list == null) {
            return;
        }

        LayoutInflater mInflater;
        List mVals = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            mVals.add(list.get(i).getKeywordName());
        }
        // The array is captured by the tag click listener below, so a tag's position maps to the
        // keyword shown on it.
        final String[] data = (String[]) mVals.toArray(new String[mVals.size()]);
        for (int i = 0; i < mVals.size(); i++) {
            data[i] = (String) mVals.get(i);
        }
        mInflater = LayoutInflater.from(mContext);
        searchHotFlowlayout.setAdapter(new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String tagText) {
                // Each tag is inflated against the flow layout without being attached, and the
                // layout adds it itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.search_biaoqian_text,
                        searchHotFlowlayout, false);
                tv.setText(tagText);
                return tv;
            }
        });
        searchHotFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String keyWord = data[position];
                Intent searchIntent = new Intent(mContext, SearchResultActivity.class);
                searchIntent.putExtra("keyWord", keyWord);
                startActivity(searchIntent);
                // Returning true marks the tag click as handled.
                return true;
            }
        });
    }

    @Override
    public void onSearchDataSuccess(SearchDataListBean searchDataListJsonBean) {
        SearchViewUpdates.showSearchData(SearchActivity.this, searchDataListJsonBean);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.search_his_empty:
                //清空所有搜索历史缓存
                historyName.clear();
                hisData.clear();
                mAdapter.notifyDataSetChanged();
                searchHistoryRecy.setVisibility(View.GONE);
                searchHisLl.setVisibility(View.GONE);
                // Saving the empty list keeps the history cleared when initData reloads it later.
                PreUtils.putList("HISTORY_KEY_NEWS", historyName);
                break;
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_search;
    }
}
