/*
 * Shows the invite-gift screen: it greets the stored user name and fetches the "first_invited"
 * configuration through InviteGiftPresenter. When the reply arrives it shows the bonus points and
 * keeps the download URL for sharing. The invite button opens a SharePopWindow built from a fixed
 * title, text and image, that URL and the current time. The top-right icon opens an action sheet
 * that leads to InviteDetailActivity or to a rules web page. As in the detail screen, the
 * presenter is created in initView, which therefore has to run before initData.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.mvp.contract.InviteGiftContract;
import com.quarenex.orangenews.mvp.presenter.InviteGiftPresenter;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.PreUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

import unnamed.InviteGiftViewUpdates;

//邀請有禮
public class InviteGiftActivity extends BaseActivity<InviteGiftPresenter> implements InviteGiftContract.View {

    TextView tvUsername;
    TextView inviteGiftJifen;
    TextView inviteGiftBtn;

    FrameLayout mFlContent;

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;

    /**
     * These are filled only in onInviteGiftSuccess and stay null until it is called.
     */
    private String shareTitle,shareContent, shareImg, shareUrl;


    @Override
    public int provideContentViewId() {
        return com.quarenex.orangenews.R.layout.activity_invite_gift;
    }

    @Override
    public void initData() {
        super.initData();
        ParamsMap map = new ParamsMap(HttpType.GET);
        // Asks a named handler for one config entry by key, rather than for a paged list.
        map.setHandlerName("joConfigGetHandler");
        map.add("cfgKey", "first_invited").end();
        mPresenter.getInviteGiftIndex(map);
    }


    @Override
    public void initView() {
        super.initView();
        ivBack =  rootView.findViewById(R.id.iv_back);
        tvTitle =  rootView.findViewById(R.id.tv_title);
        ivDetail = rootView.findViewById(R.id.iv_detail);
        tvUsername =rootView.findViewById(R.id.tv_username);
        inviteGiftJifen =rootView.findViewById(R.id.invite_gift_jifen);
        inviteGiftBtn = rootView.findViewById(R.id.invite_gift_btn);

        mFlContent =rootView.findViewById(R.id.fl_content);
        tvTitle.setText("邀請有禮");
        // The title bar's detail icon is given its image and made visible; tapping it opens the
        // action sheet in showInvite.
        ivDetail.setImageResource(R.mipmap.ico_right_x);
        ivDetail.setVisibility(View.VISIBLE);
        mPresenter = new InviteGiftPresenter(this);
        mPresenter.attachView(this);
        // When no name is stored, the empty default leaves only the greeting text.
        tvUsername.setText(PreUtils.getString("userName", "")+"   您好");
        ivBack.setOnClickListener(this::onViewClicked);
        ivDetail.setOnClickListener(this::onViewClicked);
        inviteGiftBtn.setOnClickListener(this::onViewClicked);
    }


    @Override
    public void initListener() {

    }




    @Override
    public void onCommandListSuccess(MineIntegralListBean bean) {
        // This screen only requests the gift config, and the list callback is passed on to
        // InviteGiftViewUpdates.
        InviteGiftViewUpdates.showIntegralList(this,bean);
    }

    @Override
    public void onInviteGiftSuccess(InviteGiftBean bean) {
        shareTitle =  "向您推薦橙新聞，多類型香港本地資訊可能正合您意。";
        shareContent = "橙新聞，睇見你的未來";
        shareImg ="https://api.newsapp.example/app/static/images/logo.png";
        // The download URL becomes the share link. While it is empty, the invite button does
        // nothing.
        shareUrl= bean.getDownloadUrl();
        // The bonus label is hidden when there is no config value. For example, a cfgValue of 50
        // shows 即送50積分.
        if (bean.getCfgValue() != null){
            inviteGiftJifen.setVisibility(View.VISIBLE);
            inviteGiftJifen.setText("即送" + bean.getCfgValue() + "積分");
        }else {
            inviteGiftJifen.setVisibility(View.GONE);
        }
    }

    /**
     * Failures are ignored here: shareUrl stays null, so the invite button stays inert.
     */
    @Override
    public void onFail(String msg) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_detail:
                showInvite();
                break;
            case R.id.invite_gift_btn:
                // SHARE_CODE is set on every tap, before the URL check, so it is set even when no
                // share window opens.
                ApiConstant.SHARE_CODE="INVITE";
                if (TextUtils.isEmpty(shareUrl)){
                    return;
                }
                // The moment of the tap, formatted as yyyy-MM-dd HH:mm:ss, is passed along with
                // the share parameters.
                String  time = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd HH:mm:ss");
                new SharePopWindow(this, new ShareParamsBean(shareUrl,shareTitle,shareContent,shareImg,time)).show();
                break;

        }
    }

    private void showInvite() {
        // Position 0 opens the referral details, and any other position opens the reward rules.
        String[] titles=new String[]{"推薦詳情","獎勵說明"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, titles, ivDetail);
        dialog.itemTextColor(getResources().getColor(R.color.subtitleTextColor));
        dialog.cancelText(getResources().getColor(R.color.color_them));
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet is dismissed before any navigation starts.
                dialog.dismiss();
                Intent intent = null;
                switch (position) {
                    case 0:

                        intent = new Intent(mContext, InviteDetailActivity.class);
                        break;
                    default:
                        // The rules page is started directly with webType "5"; intent stays null,
                        // so the check below starts nothing more.
                        startActivity(new Intent(mContext, WebViewRulesActivity.class).putExtra("webType","5"));
                        break;
                }
                // Only the detail choice leaves a non-null intent to launch.
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }
}
