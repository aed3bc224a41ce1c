/*
 * Shows one points-store item: it requests the item's details by the goodsId extra, and when the
 * presenter reports back it fills in the title, point cost, image and a description page in a
 * WebView. A StateView over the content frame switches between loading, retry and content, and its
 * retry button runs the same request again. The redeem button stays unclickable until a detail
 * arrives, because the name, points and image URL it passes to the redemption screen are only
 * cached in onSuccess.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.PointsGoodsDetailBean;
import com.quarenex.orangenews.mvp.contract.PointsGoodsDetailContract;
import com.quarenex.orangenews.mvp.presenter.PointsGoodsDetailPresenter;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.utils.WebHelper;
import com.github.nukc.stateview.StateView;

public class PointsGoodsDetailActivity extends BaseActivity<PointsGoodsDetailPresenter> implements PointsGoodsDetailContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    FrameLayout mFlContent;
    ImageView goodsImg;
    TextView goodsTitle;
    WebView goodsContent;

    TextView goodsCount;

    TextView goodsBtn;
    /**
     * Cached from the latest detail response in onSuccess and passed as extras when the redeem
     * button opens CashDiscountActivity; null until a response arrives.
     */
    private String goodsName, integralValue, goodsImgUrl;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_pointsgoods_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // With no network the user only gets a toast; the state view is not switched to loading or
        // retry, so the page keeps whatever it showed.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }
        mStateView.showLoading();
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        // The item id comes from the launching intent's goodsId extra, the same key the mall list
        // puts there.
        paramsMap.add("integralGoodsId", getIntent().getStringExtra("goodsId")).end();
        mPresenter.getPointsGoodsDetail(paramsMap);
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView)  rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        mFlContent = (FrameLayout)  rootView.findViewById(R.id.fl_Content);
        goodsImg = (ImageView) rootView.findViewById(R.id.goods_img);
        goodsTitle = (TextView) rootView.findViewById(R.id.goods_title);
        goodsContent = (WebView)  rootView.findViewById(R.id.goods_content);
        goodsCount = (TextView) rootView.findViewById(R.id.goods_count);
        goodsBtn = (TextView)  rootView.findViewById(R.id.goods_btn);
        goodsBtn.setClickable(false);
        // StateView covers the content frame, so the loading, error and empty pages sit over the
        // detail views without replacing them.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mStateView.setOnRetryClickListener(this::initData);
        // The presenter gets this activity as its view, so onSuccess and onFail are the callbacks
        // for getPointsGoodsDetail.
        mPresenter = new PointsGoodsDetailPresenter(this);
        mPresenter.attachView(this);
        goodsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // setOnClickListener makes a view clickable, so clickability is switched off again here
        // until the detail has loaded.
        goodsBtn.setClickable(false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // After a failure the retry page covers the content, and its click listener calls initData
        // to repeat the request.
        mStateView.showRetry();
    }

    @Override
    public void onSuccess(PointsGoodsDetailBean bean) {
        mStateView.showContent();
        goodsName = bean.getGoodsName();
        integralValue = bean.getIntegralValue();
        goodsImgUrl = bean.getGoodsImg();
        // The cached fields are set only just above, so enabling the redeem button here keeps it
        // from passing empty extras.
        goodsBtn.setClickable(true);
        goodsTitle.setText(bean.getGoodsName());
        // The description arrives as a URL and is loaded into the WebView rather than set as text.
        goodsContent.loadUrl(bean.getGoodsDetail());
        goodsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links tapped inside the description load in this same WebView; returning true
                // stops the system from handing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler,
                                           SslError error) {
                // Certificate errors go to WebHelper along with the handler that must be told to
                // proceed or cancel.
                WebHelper.get().onReceivedSslError(PointsGoodsDetailActivity.this,view,handler,error);
            }
        });

        goodsCount.setText(bean.getIntegralValue());
        GlideUtils.load(mContext,bean.getGoodsImg(), goodsImg,R.mipmap.ic_default);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_btn:
                // A logged-out user is sent to login and stays on this page; the redeem screen
                // opens only after logging in and tapping again.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(this);
                    return;
                }
                Intent intent =new Intent(mContext, CashDiscountActivity.class);
                // The id is read again from this activity's own intent; the other three extras are
                // the values cached by onSuccess.
                intent.putExtra("goodsId", getIntent().getStringExtra("goodsId"));
                intent.putExtra("goodsImg", goodsImgUrl);
                intent.putExtra("goodsTitle", goodsName);
                intent.putExtra("goodsCount", integralValue);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
