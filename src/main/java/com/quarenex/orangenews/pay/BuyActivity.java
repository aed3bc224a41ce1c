/*
 * Purchase screen for one programme, paid from the user's coin balance. initView reads the
 * programme id, column code and media type from the intent, picks the object type and creates the
 * presenter. Each onResume shows a loading dialog and requests the order detail. Its response
 * stores the sale price and only then requests the coin account, so the balance check always sees
 * the price. The account response closes the dialog, shows balance and price, and enables buying
 * only when the balance covers the price. A successful purchase opens the success screen, posts a
 * buy event and closes this one.
 */
package com.quarenex.orangenews.pay;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.listener.eventBus.MediaEventMessage;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.mvp.contract.PayContract;
import com.quarenex.orangenews.mvp.presenter.PayPresenter;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.PayViewUpdates;

/**
 * 购买页面
 */
@SuppressLint("NonConstantResourceId")
public class BuyActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    CommonTitleHeader commonHeader;
    ImageView ivCover;
    TextView tvTitle;
    TextView tvCoin;
    TextView tvCoinNum;
    TextView tvNoBuy;
    TextView tvCoinTotal;
    TextView tvBuy;
    private View tvBuyCoin;

    private String mediaId;
    /**
     * 节目所属栏目CODE
     */
    private String columnCode;
    /**
     * medialist for course, audio and talk_book columns, media otherwise
     */
    private String objType;
    private String mediaType;
    private int salePrice;

    @Override
    public void initView() {
        super.initView();
        commonHeader = rootView.findViewById(R.id.common_header);
        ivCover = rootView.findViewById(R.id.iv_cover);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvCoin = rootView.findViewById(R.id.tv_coin);
        tvCoinNum = rootView.findViewById(R.id.tv_coin_num);
        tvNoBuy = rootView.findViewById(R.id.tv_no_buy);
        tvCoinTotal = rootView.findViewById(R.id.tv_coin_total);
        tvBuy = rootView.findViewById(R.id.tv_buy);
        tvBuyCoin = rootView.findViewById(R.id.tv_buy_coin);

        commonHeader.setHeaderReset(this);

        commonHeader.setTitleBarTheme(CommonTitleHeader.ThemeHead.LIGHT);
        commonHeader.setTitleText(getString(R.string.buy));
        commonHeader.setBackListener(v -> onBackPressed());

        mediaId = getIntent().getStringExtra("mediaId");
        columnCode = getIntent().getStringExtra("columnCode");
        mediaType = getIntent().getStringExtra("mediaType");
        // Course, audio and talk_book columns use the medialist object type; any other code,
        // including a null one, uses media, because equalsIgnoreCase returns false for null. For
        // example "COURSE" still matches course.
        if (MediaInfo.ColumnCode.course.name().equalsIgnoreCase(columnCode)
                || MediaInfo.ColumnCode.audio.name().equalsIgnoreCase(columnCode)
                || MediaInfo.ColumnCode.talk_book.name().equalsIgnoreCase(columnCode)) {
            objType = MediaInfo.ObjType.medialist.name();
        } else {
            objType = MediaInfo.ObjType.media.name();
        }

        // The presenter must exist and have this view attached before onResume issues the first
        // request.
        mPresenter = new PayPresenter(this);
        mPresenter.attachView(this);

        // Both buttons go through onViewClick, which chooses the action by view id.
        tvBuyCoin.setOnClickListener(v -> onViewClick(v));
        tvBuy.setOnClickListener(v -> onViewClick(v));
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_buy;
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buy_coin:
                RouterUtils.openRechargeActivity(this);
                break;
            case R.id.tv_buy:
                buy();
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog stays open through the detail request and is closed by the coin account
        // response, a purchase response or onFail. Running this on every resume also refreshes the
        // balance after returning from the recharge screen.
        showNetDialog(true);
        //获取购买节目单信息
        mPresenter.getBuyMediaOrderDetail(mediaId, objType);
    }

    private void buy() {
        showNetDialog(true);
        // The "android" string is sent with the programme id and object type.
        mPresenter.buyMedia("android", mediaId, objType);
    }

    /**
     * Callbacks below that are not part of this screen's purchase flow are delegated to
     * PayViewUpdates.
     */
    @Override
    public void onGetCoinConfigSuccess(List data) {
        PayViewUpdates.showBuyList(this, data);
    }

    @Override
    public void onGetRechargeHistorySuccess(RechargeHistoryBean bean) {
        PayViewUpdates.showRechargeHistory(this, bean);
    }


    @Override
    public void onIsMediaBuySuccess(List data) {
        PayViewUpdates.showPayList(this, data);
    }

    @Override
    public void onIsMediaFreeSuccess(String message) {
        PayViewUpdates.showPayMessage(this, message);
    }

    @Override
    public void onGetBuyMediaListSuccess(BuyMediaList data) {
        PayViewUpdates.showBuyMediaList(this, data);
    }

    @Override
    public void onGetBuyMediaOrderDetailSuccess(BuyOrderDetail bean) {
        // Only the product of the order detail is used.
        updateMediaData(bean.product);
    }

    @Override
    public void onGetCoinAccountSuccess(CoinAccount coinAccount) {
        showNetDialog(false);
        // Amounts are held in hundredths of a coin; the balance is shown in whole coins.
        tvCoinNum.setText(String.format("%s%s", coinAccount.amount / 100, getString(R.string.pay_coin)));

        // The check uses raw values, not the shown whole coins. An account of 150 displays as 1,
        // and a price of 199 (1.99) is more than it holds.
        boolean isEnough = coinAccount.amount >= salePrice;
        tvNoBuy.setVisibility(isEnough ? View.INVISIBLE : View.VISIBLE);
        // The price is shown as coins with trailing zeros removed: 199 becomes "1.99", 100 becomes
        // "1". toPlainString keeps 1000 as "10" rather than scientific notation.
        tvCoinTotal.setText(String.format("%s%s", new BigDecimal(salePrice).movePointLeft(2).stripTrailingZeros().toPlainString(), getString(R.string.pay_coin)));
        tvBuy.setEnabled(isEnough);
        // When disabled the button also turns grey, so the two states look different.
        tvBuy.setBackgroundResource(isEnough ? R.color.colorPrimary : R.color.text_grey);
    }

    /**
     * Chains the coin account request after the price is known.
     */
    private void updateMediaData(MediaInfo.MediaData data) {
        // With no product, the title, cover and price stay as they were and salePrice keeps its
        // previous value (0 on first load), yet the account is still fetched.
        if (data != null) {
            tvTitle.setText(data.title);
            GlideUtils.loadCenter(this, data.coverUrl, ivCover);
            this.salePrice = data.salePrice;
            // Same price format as the total.
            tvCoin.setText(String.format("%s", new BigDecimal(salePrice).movePointLeft(2).stripTrailingZeros().toPlainString()));
        }
        // Requested even when data is null, so the dialog is still closed by the account response.
        mPresenter.getCoinAccount("android");
    }

    @Override
    public void onBuyMediaSuccess(MediaInfo.MediaData data) {
        showNetDialog(false);
        // With a null result the dialog is closed but the screen stays open and nothing is posted.
        if (data != null) {
            // The title comes from the text view, and the price from the purchase result,
            // formatted as in tvCoinTotal.
            RouterUtils.openBuySuccessActivity(this, data.orderId, tvTitle.getText().toString(),
                    new BigDecimal(data.salePrice).movePointLeft(2).stripTrailingZeros().toPlainString(), columnCode);
            // Posted on the default bus so subscribers elsewhere can react to the purchase.
            EventBus.getDefault().post(MediaEventMessage.create(MediaEventMessage.CODE.BUY_SUCCESS));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFail(String message) {
        // Only closes the dialog; the message is not shown.
        showNetDialog(false);
    }

    @Override
    public void onBuyCoinSuccess(CoinBuyResult bean) {
        PayViewUpdates.showCoinBuyResult(this, bean);
    }

    @Override
    public void onPayResultSuccess(CoinBuyResult bean) {
        PayViewUpdates.showCoinBuyFinished(this, bean);
    }
}
