/*
 * Shows the user's coupons as overlapping, scaled cards in a ViewPager and loads them one page at
 * a time. initData requests the next page, filtered by the "goodsState" intent extra, and
 * onMineCouponListSuccess appends the records. A first-page response replaces the list instead.
 * The page-change listener calls initData again when the user reaches one of the last two cards
 * and the server total exceeds what is loaded. jindex, isLoadingMore and total form the paging
 * state: onFail rolls the page number back so the same page can be requested again. Most other
 * view callbacks are forwarded unchanged to MineViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.mvp.contract.MineContract;
import com.quarenex.orangenews.mvp.presenter.MinePresenter;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.MineViewUpdates;

public class CouponDetailActivity extends BaseActivity<MinePresenter> implements MineContract.View {

    ImageView ivBack;

    ImageView ivShard;

    TextView tvSize;

    ViewPager vpCoupon;

    TextView tvCount;

    private CardAdapter mAdapter;
    private List<CouponListBean.RecordsBean> mList = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the last page requested; it becomes 1 on the first request and is decremented when
     * a request fails.
     */
    private int jindex = 0;
    /**
     * Server-side record count from the latest response, compared with mList.size() to decide
     * whether more pages exist.
     */
    private int total;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Returns before the page counter or flag change, so an offline attempt leaves the paging
        // state untouched.
        if (!NetWorkUtils.isNetworkAvailable(mContext)){
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }
        // The counter is incremented before the request; onFail undoes it, so a retry asks for the
        // same page.
        jindex += 1;
        // Blocks onPageSelected from starting a second load while this one is in flight.
        isLoadingMore = true;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        map.setHandlerName("userGoodsPageHandler");
        map.add("goodsState", getIntent().getStringExtra("goodsState"))
                .end();
        mPresenter.getMineCouponList(map);
    }

    @Override
    public void initView() {
        super.initView();

        ivBack = rootView.findViewById(R.id.iv_back);
        ivShard = rootView.findViewById(R.id.iv_shard);
        tvCount = rootView.findViewById(R.id.tv_count);
        tvSize = rootView.findViewById(R.id.tv_size);
        vpCoupon = rootView.findViewById(R.id.vp_coupon);
        mPresenter = new MinePresenter(mContext);
        mPresenter.attachView(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ivShard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shard:
                showToast("分享");
                break;
        }
    }

    @Override
    public void onMineBrokeListSuccess(MineBrokeListBean bean) {
        MineViewUpdates.showBrokeList(this, bean);
    }

    @Override
    public void onMineCouponListSuccess(CouponListBean bean) {
        isLoadingMore = false;
        // Page 1 replaces the list, which also covers a reload that starts over from the first
        // page.
        if (jindex == 1) {
            mList.clear();
        }
        total = bean.getTotal();
        tvSize.setText(bean.getTotal()+"");
        mList.addAll(bean.getRecords());

        // A negative margin makes the neighbouring cards overlap the current one. Pager,
        // transformer are set up again on every response; the adapter is created once.
        vpCoupon.setPageMargin(-40);
        vpCoupon.setPageTransformer(false, new CardTransformer(mContext));
        if (mAdapter == null) {
            mAdapter = new CardAdapter();
            vpCoupon.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();

        // The initial card index comes from the "postion" extra and is applied only on the first
        // page and only when in range. For example, a value of 3 with 10 loaded cards selects item
        // 3 and shows "4".
        int position = getIntent().getIntExtra("postion",0);
        if (jindex == 1 && position<mList.size()) {
            tvCount.setText((position+1) + "");
            vpCoupon.setCurrentItem(position);
        }

        // Only one listener at a time, so a page change loads the next page once
        vpCoupon.clearOnPageChangeListeners();
        vpCoupon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                tvCount.setText((position + 1) + "");
                // Loads more only for lists longer than 2 cards and when the selected position is
                // past size - 3. For example, with 10 cards, selecting position 8 or 9 triggers
                // initData, provided no load is running and total is above 10.
                if (getList(CouponDetailActivity.this).size() > 2) {
                    if (position > getList(CouponDetailActivity.this).size() - 3) {
                        if (!isLoadingMore && getTotal(CouponDetailActivity.this) > getList(CouponDetailActivity.this).size()) {
                            initData();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onMineIntegralListSuccess(MineIntegralListBean bean) {
        MineViewUpdates.showMineIntegralList(this, bean);
    }

    @Override
    public void onNewsUnCollectSuccess(Object object) {
        MineViewUpdates.showMineState(this, object);
    }

    @Override
    public void onFail(String message) {
        // Only a failed page load rolls back the counter and clears the flag; other failures just
        // show the message.
        if (isLoadingMore) {
            isLoadingMore = false;
            jindex -= 1;
        }
        showToast(message);
    }

    @Override
    public void onGetReadNewsListSuccess(List news) {
        MineViewUpdates.showMineList(this, news);
    }

    @Override
    public void onMineCollectListSuccess(MineCollectListBean bean) {
        MineViewUpdates.showCollectList(this, bean);
    }

    @Override
    public void onEarmIntegralSuccess(EarmIntegralBean bean) {
        MineViewUpdates.showEarmIntegral(this, bean);
    }

    @Override
    public void onMineBrokeDeeleteSuccess(String msg) {
        MineViewUpdates.showMineMessage(this, msg);
    }


    @Override
    public void onMineBrokeDetail(MineBrokeDetail bean) {
        MineViewUpdates.showBrokeDetail(this, bean);
    }

    public static List getList(CouponDetailActivity activity) {
        return activity.mList;
    }

    public static int getTotal(CouponDetailActivity activity) {
        return activity.total;
    }

    /**
     * Scales cards around a point shifted by 0.15. A card at position 0.15 gets scale 1.0, and the
     * centred card at 0 gets 0.85 + 0.85 × 0.15 = 0.9775. Cards past 1.15 are fixed at 0.85. Cards
     * within the scaled range are also shifted by ±2 × scale pixels, and the sign follows the
     * shifted position.
     */
    public class CardTransformer implements ViewPager.PageTransformer {

        String TAG = "CardTransformer";
        private float MAX_SCALE = 1.0f;
        private float MIN_SCALE = 0.85f;

        ObjectAnimator animator = null;


        public CardTransformer(Context context) {
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            float absolutePosition = position;

            float scaleValue;

            absolutePosition -= 0.15;
            if (absolutePosition <= 1) {
                // Example: position -2 shifts to -2.15, giving 0.85 + (1 - 2.15) × 0.15 = 0.6775,
                // with no translation set because it is not above -1.
                scaleValue = MIN_SCALE + ((1 - Math.abs(absolutePosition)) * (MAX_SCALE - MIN_SCALE));
                page.setScaleX(scaleValue);
                if (absolutePosition > 0) {
                    page.setTranslationX(scaleValue * 2);
                } else if (absolutePosition < 0 && absolutePosition > -1) {
                    page.setTranslationX(-scaleValue * 2);
                }
                page.setScaleY(scaleValue);
            } else {
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            }

        }
    }

    public class CardAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            // The adapter reads mList directly, so notifyDataSetChanged after appending is enough
            // to show new cards.
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container by hand; destroyItem removes
            // the same view, which isViewFromObject matches by identity.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_viewpage_coupon, null);
            ImageView img = itemView.findViewById(R.id.coupon_iv);
            ImageView imgKeam = itemView.findViewById(R.id.coupon_pic);
            TextView title = itemView.findViewById(R.id.coupon_title);
            TextView date = itemView.findViewById(R.id.coupon_date);
            TextView count = itemView.findViewById(R.id.coupon_count);
            TextView date2 = itemView.findViewById(R.id.coupon_date_2);
            GlideUtils.load(mContext, mList.get(position).getGoodsImg(), img, R.mipmap.ic_default);
            title.setText(mList.get(position).getGoodsName());
            date.setText(mList.get(position).getExpireDate());
            count.setText(mList.get(position).getGoodsNum());
            date2.setText(mList.get(position).getGoodsNo());
            // The QR-code field is Base64-decoded into a bitmap. Invalid Base64 makes
            // Base64.decode throw an exception. Bytes that are not an image make decodeByteArray
            // return null, which leaves the image view empty.
            byte [] encodeByte= Base64.decode(mList.get(position).getGoodsQrCode(), Base64.DEFAULT);
            Bitmap bitmap= BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            imgKeam.setImageBitmap(bitmap);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

    }
}
