/*
 * Lets the user exchange a goods item for a chosen number of coupons. The title, unit count and
 * image come from intent extras, and the minus and plus buttons change couponCount, which never
 * drops below 1. Each change redraws the quantity and a total equal to the unit count multiplied
 * by couponCount. The confirm button requires the checkbox, then sends the goods id and quantity
 * through CashDiscountPresenter. Success shows the message and an ExchangeSucceedDialogFragment,
 * while failure shows only the message.
 */
package com.quarenex.orangenews.ui.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.mvp.contract.CashDiscountContract;
import com.quarenex.orangenews.mvp.presenter.CashDiscountPresenter;
import com.quarenex.orangenews.ui.fragment.ExchangeSucceedDialogFragment;
import com.quarenex.orangenews.utils.GlideUtils;

public class CashDiscountActivity extends BaseActivity<CashDiscountPresenter> implements CashDiscountContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView cashDiscountImg;
    TextView cashDiscountText;
    TextView cashDiscountCount;
    TextView cashDiscountMin;
    TextView cashDiscountNum;
    TextView cashDiscountAdd;
    TextView cashDiscountAllCount;
    CheckBox cashDiscountCb;
    TextView cashDiscountRule1;
    TextView cashDiscountRule2;
    TextView cashDiscountBtn;
    /**
     * Number of coupons to exchange. It starts at 1, and the minus button never lowers it below 1.
     */
    private int couponCount = 1;
    /**
     * Holds the "goodsCount" extra and is parsed on every quantity change, so it must be a decimal
     * integer string or Integer.parseInt throws.
     */
    private String goodsCount;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_cash_discount;
    }

    @Override
    public void initData() {
        super.initData();
        // Fills views bound in initView, so this must run after initView.
        goodsCount = getIntent().getStringExtra("goodsCount");
        cashDiscountText.setText(getIntent().getStringExtra("goodsTitle"));
        cashDiscountCount.setText(goodsCount);
        cashDiscountAllCount.setText(goodsCount);
        GlideUtils.load(mContext, getIntent().getStringExtra("goodsImg"), cashDiscountImg, R.mipmap.ic_default);
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        cashDiscountImg = (ImageView) rootView.findViewById(R.id.cash_discount_img);
        cashDiscountText = (TextView) rootView.findViewById(R.id.cash_discount_text);
        cashDiscountCount = (TextView) rootView.findViewById(R.id.cash_discount_count);
        cashDiscountMin = (TextView) rootView.findViewById(R.id.cash_discount_min);
        cashDiscountNum = (TextView) rootView.findViewById(R.id.cash_discount_num);
        cashDiscountAdd = (TextView) rootView.findViewById(R.id.cash_discount_add);
        cashDiscountAllCount = (TextView) rootView.findViewById(R.id.cash_discount_all_count);
        cashDiscountCb = (CheckBox) rootView.findViewById(R.id.cash_discount_cb);
        cashDiscountRule1 = (TextView) rootView.findViewById(R.id.cash_discount_rule_1);
        cashDiscountRule2 = (TextView) rootView.findViewById(R.id.cash_discount_rule_2);
        cashDiscountBtn = (TextView) rootView.findViewById(R.id.cash_discount_btn);
        mPresenter = new CashDiscountPresenter(this);
        mPresenter.attachView(this);
        tvTitle.setText("兌換優惠");
        // Shows the starting quantity of 1.
        cashDiscountNum.setText("" + couponCount);

        // setFlags replaces the whole flag set with the underline flag alone, which drops
        // anti-aliasing, so anti-aliasing is switched back on right after.
        cashDiscountRule1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cashDiscountRule1.getPaint().setAntiAlias(true);
        cashDiscountRule2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cashDiscountRule2.getPaint().setAntiAlias(true);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashDiscountActivity.this.onViewClicked(v);
            }
        });
        cashDiscountMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashDiscountActivity.this.onViewClicked(v);
            }
        });
        cashDiscountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashDiscountActivity.this.onViewClicked(v);
            }
        });
        cashDiscountRule1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashDiscountActivity.this.onViewClicked(v);
            }
        });
        cashDiscountRule2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashDiscountActivity.this.onViewClicked(v);
            }
        });
        cashDiscountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashDiscountActivity.this.onViewClicked(v);
            }
        });
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onGoodsExchangeSuccess(String msg) {
        showToast(msg);

        // The success dialog opens after the toast, using this activity's fragment manager.
        ExchangeSucceedDialogFragment.newInstance()
                .show(getSupportFragmentManager(), "android");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cash_discount_min:
                // The decrement is skipped at 1, which keeps couponCount at least 1.
                if (couponCount > 1) couponCount = couponCount - 1;

                // The theme color means a further decrease is possible, and the subtitle color
                // marks the floor; going from 2 down to 1 switches to the subtitle color.
                if (couponCount > 1) {
                    cashDiscountMin.setTextColor(getResources().getColor(R.color.color_them));
                } else {
                    cashDiscountMin.setTextColor(getResources().getColor(R.color.subtitleTextColor));
                }
                cashDiscountNum.setText("" + couponCount);
                // The total is recomputed from scratch each time: a goodsCount of "50" with
                // couponCount 3 shows 150.
                int allCount = Integer.parseInt(goodsCount) * couponCount;
                cashDiscountAllCount.setText(allCount + "");
                break;
            case R.id.cash_discount_add:
                // No upper limit applies, and once the count is above 1 the minus button always
                // takes the theme color.
                couponCount = couponCount + 1;
                cashDiscountMin.setTextColor(getResources().getColor(R.color.color_them));
                cashDiscountNum.setText("" + couponCount);
                int countAdd = Integer.parseInt(goodsCount) * couponCount;
                cashDiscountAllCount.setText(countAdd + "");
                break;
            case R.id.cash_discount_btn:
                // If the checkbox is not ticked, nothing is sent and only a toast appears.
                if (!cashDiscountCb.isChecked()) {
                    showToast("請同意隱私政策及細則");
                    return;
                }
                ParamsMap map = new ParamsMap();
                // The request carries the goods id from the "goodsId" extra and the current
                // couponCount as the exchange number.
                map.add("integralGoodsId", getIntent().getStringExtra("goodsId"));
                map.add("exchangeNum", couponCount).end();
                mPresenter.getGoodsExchange(map);
                break;
            default:
                break;
        }
    }
}
