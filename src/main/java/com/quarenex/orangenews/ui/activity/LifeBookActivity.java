/*
 * Displays a book detail page: a blurred cover background, the cover image, a title, book metadata
 * lines and an HTML summary in a WebView, plus an optional button that opens an external link.
 * initView binds the views, attaches the scroll-driven header and configures the WebView. initData
 * creates the ActivityPresenter, reads the activityId extra and calls updateMediaInfo, which shows
 * a loading dialog and requests the detail. onActivityDetailSuccess fills the page and hides the
 * dialog. The remaining ActivityContract.View callbacks are passed to ActivityViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.media.ui.BaseMediaActivity;
import com.quarenex.orangenews.media.utils.WebViewSettingHelp;
import com.quarenex.orangenews.mvp.contract.ActivityContract;
import com.quarenex.orangenews.mvp.presenter.ActivityPresenter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.WebHelper;

import java.util.List;

import unnamed.ActivityViewUpdates;

@SuppressLint("NonConstantResourceId")
public class LifeBookActivity extends BaseMediaActivity implements ActivityContract.View {

    WebView wvMediaDetail;
    NestedScrollView mContentView;
    ImageView ivMediaBg;
    ImageView ivMedia;
    TextView tvTitle;
    TextView tvSubTitle;
    FrameLayout flImage;
    View vLook;
    View cvLook;
    private ActivityPresenter mActivityPresenter;
    private String activityId;

    @SuppressWarnings("deprecation")
    private void setHeader() {
        addHeader();
        mContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                updateHeaderView(scrollY);
            }
        });
    }

    /**
     * Makes the cover image area visible before any detail data arrives.
     */
    private void updateView() {
        flImage.setVisibility(View.VISIBLE);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_life_book_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Registers this activity with the event bus before the presenter is created and the
        // request is sent.
        registerEventBus(this);
        mActivityPresenter = new ActivityPresenter(this);
        mActivityPresenter.attachView(this);
        // The detail is requested only when this extra is non-empty; otherwise the page keeps its
        // empty views.
        activityId = getIntent().getStringExtra("activityId");
        updateView();
        updateMediaInfo();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        super.initView();
        mContentView = rootView.findViewById(R.id.nsv_content);
        ivMediaBg = rootView.findViewById(R.id.iv_media_bg);
        ivMedia = rootView.findViewById(R.id.iv_media);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvSubTitle = rootView.findViewById(R.id.tv_subTitle);
        wvMediaDetail = rootView.findViewById(R.id.wv_media_detail);
        flImage = rootView.findViewById(R.id.fl_image);
        vLook = rootView.findViewById(R.id.btn_look);
        cvLook = rootView.findViewById(R.id.cv_look);
        setHeader();
        new WebViewSettingHelp(wvMediaDetail).doWebViewSetting();
        wvMediaDetail.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        // Returning false leaves every touch to the WebView's own handling.
        wvMediaDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public void onActivityDetailSuccess(ActivityBean rsp) {
        // A null reply skips all filling, but the loading dialog is still hidden below.
        if (rsp != null) {
            tvTitle.setText(rsp.getTitle());
            titleHeader.setTitleText(rsp.getTitle());
            if (rsp.getBook() != null) {
                ActivityBean.BookDTO bookInfo = rsp.getBook();
                // Each of the five fields is added only if non-empty, as its label plus the value;
                // all but the ISBN end with a newline. For example, an author "A" and ISBN "123"
                // give label 1 + "A\n" + label 5 + "123".
                String bookStr = String.format("%s%s%s%s%s",
                        TextUtils.isEmpty(bookInfo.getAuthor()) ? "" : getString(R.string.book_info_1) + bookInfo.getAuthor() + "\n",
                        TextUtils.isEmpty(bookInfo.getTranslator()) ? "" : getString(R.string.book_info_2)
                                + bookInfo.getTranslator() + "\n",
                        TextUtils.isEmpty(bookInfo.getPress()) ? "" : getString(R.string.book_info_3)
                                + bookInfo.getPress() + "\n",
                        TextUtils.isEmpty(bookInfo.getPublicationDate()) ? "" : getString(R.string.book_info_4)
                                + bookInfo.getPublicationDate() + "\n",
                        TextUtils.isEmpty(bookInfo.getIsbn()) ? "" : getString(R.string.book_info_5)
                                + bookInfo.getIsbn());
                // When all five fields are empty the string is empty and the subtitle is hidden;
                // setText below still runs with the empty text.
                if (TextUtils.isEmpty(bookStr)) {
                    tvSubTitle.setVisibility(View.GONE);
                }
                tvSubTitle.setText(bookStr);
            }
            WebHelper.loadSummaryAndCssByLifeBook(wvMediaDetail, rsp.getSummary());
            // The blurred background and the centred cover both load the same cover URL, resized
            // with the size argument "360".
            GlideUtils.loadBlur(this, CommUtils.getAliyunOssResizeImage(rsp.getCoverUrl(), "360"), ivMediaBg);
            GlideUtils.loadCenter(this, CommUtils.getAliyunOssResizeImage(rsp.getCoverUrl(), "360"), ivMedia);
            // The look button is shown, and given a click handler, only when extData is non-empty;
            // that value is opened as a link in a new web view activity.
            cvLook.setVisibility(TextUtils.isEmpty(rsp.getExtData()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(rsp.getExtData())) {
                vLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RouterUtils.startNewWebViewActivity(LifeBookActivity.this, rsp.getExtData());
                    }
                });
            }
        }
        // Hides the dialog opened in updateMediaInfo whether or not the reply was null.
        showNetDialog(false);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void updateMediaInfo() {
        // With no activityId there is no request, and no loading dialog is shown.
        if (!TextUtils.isEmpty(activityId)) {
            showNetDialog(true);
            mActivityPresenter.getActivityDetail(activityId);
        }
    }

    @Override
    public void onGetTempToken(String tempToken) {
        ActivityViewUpdates.showActivityMessage(this, tempToken);
    }

    @Override
    public void onActivityListFail(String message) {
        ActivityViewUpdates.showActivityTitle(this, message);
    }

    @Override
    public void onActivityListSuccess(List activityList) {
        ActivityViewUpdates.showActivityList(this, activityList);
    }

    @Override
    public void onSignActivitySuccess(PayOrder order) {
        ActivityViewUpdates.showActivityOrder(this, order);
    }

    @Override
    public void onLifeHomePage(LifeHomePageBean bean) {
        ActivityViewUpdates.showLifeHomePage(this, bean);
    }

    @Override
    public void onLifeHomePageFail(String message) {
        ActivityViewUpdates.showActivityError(this, message);
    }

    @Override
    public void onMyActivityListSuccess(List activityList) {
        ActivityViewUpdates.showActivityBanners(this, activityList);
    }

}
