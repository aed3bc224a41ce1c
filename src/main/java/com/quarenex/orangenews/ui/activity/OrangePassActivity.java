/*
 * Builds the points and membership home screen: the signed-in user's avatar, name and three
 * counts, a row of hot points goods, a two-row grid of goods tags and a two-column grid of the
 * newest goods. initData checks the network, then asks OrangePassPresenter for the user profile
 * when the stored isLogin flag is "1", and for the index data every time. Answers arrive in
 * onPersonInfoSuccess and onOrangePassSuccess, and failures arrive in onFail. onResume calls
 * initData, so the screen reloads each time it returns to the foreground. Taps go through
 * onViewClicked, which first hands five views to openLogin and then opens the matching screen.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.OrangePassBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.OrangePassContract;
import com.quarenex.orangenews.mvp.presenter.OrangePassPresenter;
import com.quarenex.orangenews.pay.PurchaseActivity;
import com.quarenex.orangenews.ui.adapter.GoodTypeAdapter;
import com.quarenex.orangenews.ui.adapter.LatesListAdapter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Orange Pass首页
 */
public class OrangePassActivity extends BaseActivity<OrangePassPresenter> implements OrangePassContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    CircleImageView orangePassPic;
    TextView orangePassName;
    TextView orangePassJifenCount;
    LinearLayout orangePassJifen;
    TextView orangePassBookCount;
    LinearLayout orangePassBook;
    TextView orangePassCouponCount;
    LinearLayout orangePassCoupon;
    LinearLayout passHotLl;
    GridView passTypeGird;
    TextView passMall;
    RecyclerView passLatesRv;
    FrameLayout mFlContent;
    TextView tvJifen;
    TipView mTipView;

    /**
     * hotList, tagList and lateList are emptied and refilled on every index response. tag1List and
     * tag2List are scratch lists used only to reorder tagList.
     */
    private List<OrangePassBean.HotIntegralGoodsListBean> hotList = new ArrayList<>(); //热门积分商品
    private List<OrangePassBean.GoodsTagListBean> tagList = new ArrayList<>(); //商品标签
    private List<OrangePassBean.GoodsTagListBean> tag1List = new ArrayList<>(); //商品标签
    private List<OrangePassBean.GoodsTagListBean> tag2List = new ArrayList<>(); //商品标签
    private List<OrangePassBean.LatestListBean> lateList = new ArrayList<>(); //最新上架
    private GoodTypeAdapter goodTypeAdapter;
    private LatesListAdapter latesListAdapter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_orange_pass;
    }

    /**
     * Raw List so the item click handler can cast an entry to LatestListBean.
     */
    private List getLateList() {
        return lateList;
    }

    @Override
    public void initData() {
        super.initData();
        // When offline, only a toast is shown. The loading view is not raised, so whichever state
        // view is current stays.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }
        mStateView.showLoading();
        // The profile is requested only when the stored flag is exactly "1". A missing value reads
        // as "" and skips the request, which leaves the header fields as they were.
        if ("1".equals(PreUtils.getString("isLogin", ""))) {
            ParamsMap map = new ParamsMap(HttpType.GET);
            map.setHandlerName("userInfoQueryHandler");
            //请求用户信息
            mPresenter.getPersonInfo(map);
        }
        // The index is requested whether or not the user is logged in.
        mPresenter.getOrangePassIndex();
    }

    @Override
    public void initView() {
        super.initView();

        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        orangePassPic = (CircleImageView) rootView.findViewById(R.id.orange_pass_pic);
        orangePassName = (TextView) rootView.findViewById(R.id.orange_pass_name);
        orangePassJifenCount = (TextView) rootView.findViewById(R.id.orange_pass_jifen_count);
        orangePassJifen = (LinearLayout) rootView.findViewById(R.id.orange_pass_jifen);
        orangePassBookCount = (TextView) rootView.findViewById(R.id.orange_pass_book_count);
        orangePassBook = (LinearLayout) rootView.findViewById(R.id.orange_pass_book);
        orangePassCouponCount = (TextView) rootView.findViewById(R.id.orange_pass_coupon_count);
        orangePassCoupon = (LinearLayout) rootView.findViewById(R.id.orange_pass_coupon);
        passHotLl = (LinearLayout) rootView.findViewById(R.id.pass_hot_ll);
        passTypeGird = (GridView) rootView.findViewById(R.id.pass_type_grid);
        passMall = (TextView) rootView.findViewById(R.id.pass_mall);
        passLatesRv = (RecyclerView) rootView.findViewById(R.id.rv_lates);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        tvJifen = (TextView) rootView.findViewById(R.id.tv_jifen);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);

        tvTitle.setText("Orange Pass");
        ivDetail.setVisibility(View.GONE);

        mPresenter = new OrangePassPresenter(this);
        mPresenter.attachView(this);
        // The loading, retry and empty views are attached to mFlContent, so they cover only that
        // frame.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        //重试点击事件
        mStateView.setOnRetryClickListener(() -> {
            // Retry runs the whole load again, including the network check and the profile
            // request.
            initData();
        });

        // A GridLayoutManager with 2 spans, held as its superclass LinearLayoutManager.
        // setOrientation applies to it, and its own vertical scrolling is turned off.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        passLatesRv.setLayoutManager(linearLayoutManager);
        latesListAdapter = new LatesListAdapter(mContext, R.layout.item_lates_view, lateList);
        passLatesRv.setAdapter(latesListAdapter);
        // Tapping an entry opens the goods detail screen with that entry's integral goods id, read
        // from lateList.
        latesListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, PointsGoodsDetailActivity.class);
                intent.putExtra("goodsId", ((OrangePassBean.LatestListBean) getLateList().get(position)).getIntegralGoodsId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        ivBack.setOnClickListener(this::onViewClicked);
        ivDetail.setOnClickListener(this::onViewClicked);
        orangePassPic.setOnClickListener(this::onViewClicked);
        tvJifen.setOnClickListener(this::onViewClicked);
        orangePassJifen.setOnClickListener(this::onViewClicked);
        orangePassBook.setOnClickListener(this::onViewClicked);
        orangePassCoupon.setOnClickListener(this::onViewClicked);
        passMall.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // openLogin receives the ids of five views: avatar, rules text, points, e-books and
        // coupons. When it returns true, this method stops before opening any screen.
        if (openLogin(view, R.id.orange_pass_pic, R.id.tv_jifen, R.id.orange_pass_jifen,
                R.id.orange_pass_book, R.id.orange_pass_coupon)) { //登录判断
            return;
        }
        // Views without a case below (avatar, detail) leave intent null and open nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the screen, and intent stays null, so nothing else starts.
                finish();
                break;
            case R.id.tv_jifen: //积分规则
                intent = new Intent(mContext, JifenRuleActivity.class);
                break;
            case R.id.orange_pass_jifen: //查看积分
                intent = new Intent(mContext, MineJifenActivity.class);
                break;
            case R.id.orange_pass_book:
                intent = new Intent(mContext, PurchaseActivity.class);
                break;
            case R.id.orange_pass_coupon: //查看优惠劵
                intent = new Intent(mContext, MineCouponActivity.class);
                break;
            case R.id.pass_mall: //积分商城
                intent = new Intent(mContext, PointsMallActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onFail(String msg) {
        // A failure of either request shows the retry view over the content frame.
        showToast(msg);
        mStateView.showRetry();
    }

    @Override
    public void onOrangePassSuccess(OrangePassBean bean) {
        // The lists are cleared first so that repeated loads, such as one from onResume, do not
        // duplicate entries. A null list in the bean leaves its section empty.
        hotList.clear();
        tagList.clear();
        lateList.clear();
        if (bean.getHotIntegralGoodsList() != null)
            hotList.addAll(bean.getHotIntegralGoodsList());
        if (bean.getGoodsTagList() != null)
            tagList.addAll(bean.getGoodsTagList());
        if (bean.getLatestList() != null)
            lateList.addAll(bean.getLatestList());

        // Content is shown before the sections are built. An index with no goods at all still
        // shows the content frame, with the hot row hidden.
        mStateView.showContent();
        if (!hotList.isEmpty()) {
            passHotLl.setVisibility(View.VISIBLE);
            // Rows inflated by an earlier load are removed first, so reloading does not stack
            // copies.
            passHotLl.removeAllViews();
            for (int i = 0; i < hotList.size(); i++) {
                View view = View.inflate(mContext, R.layout.item_pass_hot_view, null);
                ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
                TextView tvHotTitle = (TextView) view.findViewById(R.id.tv_title);
                TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
                tvHotTitle.setText(hotList.get(i).getGoodsName());
                tvTag.setText(hotList.get(i).getIntegralValue());
                // The image URL is passed through the OSS resize helper at the width
                // Constant.ALI_PIC_W_320, with ic_default as the placeholder.
                GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(hotList.get(i).getGoodsImg(), Constant.ALI_PIC_W_320),
                        ivImg, R.mipmap.ic_default);
                passHotLl.addView(view);

                // A copy of i, because the lambda needs an effectively final value. The goods
                // entry is read from hotList at click time.
                int position = i;
                view.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, PointsGoodsDetailActivity.class);
                    intent.putExtra("goodsId", hotList.get(position).getIntegralGoodsId());
                    startActivity(intent);
                });
            }
        } else {
            passHotLl.setVisibility(View.GONE);
        }

        //处理排序 偶数位在上一行，奇数位在下一行
        tag1List.clear();
        tag2List.clear();
        // Even indices go to tag1List and odd ones to tag2List, and tagList is then rebuilt as
        // tag1List followed by tag2List. For example, tags A B C D E become A C E B D. With 3
        // columns the grid fills row by row, giving A C E on top and B D below, so the original
        // order runs down each column.
        if (!tagList.isEmpty()) {
            for (int i = 0; i < tagList.size(); i++) {
                OrangePassBean.GoodsTagListBean item = tagList.get(i);
                if (i % 2 != 1) {
                    tag1List.add(item);
                } else {
                    tag2List.add(item);
                }
            }
        }
        tagList.clear();
        tagList.addAll(tag1List);
        tagList.addAll(tag2List);

        // A new adapter is built from the reordered tagList on every response.
        goodTypeAdapter = new GoodTypeAdapter(mContext, tagList);
        int count = goodTypeAdapter.getCount();
        // rowCount is count/2 rounded up: 4 tags give 2 and 5 tags give 3. This places the
        // odd-index half on the second row.
        int rowCount; //两行排列时每行的个数
        if (count % 2 == 0){
            rowCount = count / 2;
        }else {
            rowCount = count / 2 + 1;
        }
        passTypeGird.setAdapter(goodTypeAdapter);
        // Each column is 2/9 of the screen width, and the grid is as many columns wide as set below. Example:
        // a 1080 px screen with rowCount 3 gives 1080*3*2/9 = 720 px. Multiplying before dividing
        // keeps integer truncation to one step. From 9 tags on (rowCount 5), the width exceeds the
        // screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidthAndHeight(mContext)[0] * (count <= 3 ? count : rowCount) * 2 / 9,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        passTypeGird.setLayoutParams(params);
        // Each column is fixed at 2/9 of the screen width, the same unit used for the grid width
        // above. NO_STRETCH keeps the columns from widening to fill the grid.
        passTypeGird.setColumnWidth(ScreenUtils.getScreenWidthAndHeight(mContext)[0] * 2 / 9);
        passTypeGird.setStretchMode(GridView.NO_STRETCH); //设置为不拉伸
        // Up to three tags are laid out in a single row, one column each. Past that, rowCount
        // columns give two rows; for example, 6 tags become 3 columns by 2 rows.
        if (count <= 3){ //当商品标签不多于三个时
            passTypeGird.setNumColumns(count); //重新设置列数（实际列数）
        }else {
            passTypeGird.setNumColumns(rowCount);
        }
        goodTypeAdapter.notifyDataSetChanged();
        // Notified after lateList has been refilled in place.
        latesListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPersonInfoSuccess(PersonInfoBean bean) {
        // The avatar falls back to ic_default_pic while loading or when no image is available.
        GlideUtils.load(mContext, bean.getAvatar(), orangePassPic, R.mipmap.ic_default_pic);
        orangePassName.setText(bean.getNickName());
        // A null count is shown as "0". Points, e-books and coupons are each handled the same way.
        if (bean.getIntegralValue() == null){
            orangePassJifenCount.setText("0");
        }else {
            orangePassJifenCount.setText(bean.getIntegralValue());
        }
        if (bean.getEBooksNum() == null){
            orangePassBookCount.setText("0");
        }else {
            orangePassBookCount.setText(bean.getEBooksNum());
        }
        if (bean.getCouponsNum() == null){
            orangePassCouponCount.setText("0");
        }else {
            orangePassCouponCount.setText(bean.getCouponsNum());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground runs initData again. That reloads the index and, when
        // logged in, the profile.
        initData();
    }
}
