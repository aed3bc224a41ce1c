/*
 * Shows the user's profile page: counts, avatar, message badge, app version and a vertical list of
 * recommended activity items, with rows that open other screens. initView binds the views and
 * creates three presenters, each attached with this fragment as its view. initData then sends a
 * config request and a recommended-list request, plus a user-info request only when logged in, and
 * the contract callbacks on this class fill the views. initData runs again on resume when a
 * network is available, when the fragment becomes visible, and on login or logout events. Row
 * clicks go through one dispatcher that checks login first for most rows.
 */
package com.quarenex.orangenews.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.mvp.contract.ActivityContract;
import com.quarenex.orangenews.mvp.contract.InviteGiftContract;
import com.quarenex.orangenews.mvp.contract.PersonInfoContract;
import com.quarenex.orangenews.mvp.presenter.ActivityPresenter;
import com.quarenex.orangenews.mvp.presenter.InviteGiftPresenter;
import com.quarenex.orangenews.mvp.presenter.PersonInfoPresenter;
import com.quarenex.orangenews.pay.PurchaseActivity;
import com.quarenex.orangenews.pay.RechargeActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.AdvertisingSetActivity;
import com.quarenex.orangenews.ui.activity.CoupleBackActivity;
import com.quarenex.orangenews.ui.activity.InviteGiftActivity;
import com.quarenex.orangenews.ui.activity.MessageActivity;
import com.quarenex.orangenews.ui.activity.MineCollectActivity;
import com.quarenex.orangenews.ui.activity.MineCouponActivity;
import com.quarenex.orangenews.ui.activity.MineJifenActivity;
import com.quarenex.orangenews.ui.activity.MineReadNewsActivity;
import com.quarenex.orangenews.ui.activity.MineSettingActivity;
import com.quarenex.orangenews.ui.activity.MineWenDaActivity;
import com.quarenex.orangenews.ui.activity.MyActivityActivity;
import com.quarenex.orangenews.ui.activity.OrangePassActivity;
import com.quarenex.orangenews.ui.activity.PersonInfoActivity;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.widget.UpgradeDialog;
import com.quarenex.orangenews.utils.AppUtils;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.socks.library.KLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.ActivityViewUpdates;
import unnamed.BaseViewBinder;
import unnamed.InviteGiftViewUpdates;
import unnamed.PersonInfoViewUpdates;

/**
 * Acts as the view for three presenters at once. The inherited mPresenter handles person info and
 * version checks, the invite-gift presenter handles the coin config, and the activity presenter
 * handles the recommended list. mPresenter is assigned in initView, not by the base class.
 */
public class MineFragment extends BaseFragment<PersonInfoPresenter> implements PersonInfoContract.View, InviteGiftContract.View, ActivityContract.View {


    TextView mineMsgCount;
    RelativeLayout mineMsg;
    CircleImageView minePic;
    TextView mineName;
    TextView mineJifenCount;
    TextView mineBookCount;
    TextView mineCouponCount;
    TextView mineWenda;
    TextView mineWendaCount;
    TextView mineNowVersion;
    /**
     * mineCoinView and minePurchaseView are looked up with the same ids as mineCoin and
     * minePurchase, so each pair is one view. Visibility is set through these two fields and click
     * listeners through the other two.
     */
    View mineCoinView;
    View minePurchaseView;
    View mineReadNews;
    RecyclerView mRvActivity;
    private View mineInfo;
    private View mineJifen;
    private View mineBook;
    private View mineCoupon;
    private View mineShoucang;
    private View mineLiwu;
    private View mineActivity;
    private View mineDangan;
    private View mineSetting;
    private View mineAdSet;
    private View mineFankui;
    private View mineCoin;
    private View minePurchase;
    /**
     * Built in initView with an empty list; onActivityListSuccess replaces its contents.
     */
    private BaseRecycleAdapter<ActivityBean, ActivityItemHolder> activityAdapter;

    private InviteGiftPresenter inviteGiftPresenter;
    private ActivityPresenter mActPresenter;


    @Override
    public int provideContentViewId() {
        return R.layout.fragment_mine;
    }

    /**
     * Needs the presenters created in initView, so it must not run before initView. It can run
     * several times in a row, because resume, visibility and login events all call it, and each
     * run sends its requests again.
     */
    @Override
    public void initData() {
        // Asks for the config value under key "zhishu_coin_status"; onInviteGiftSuccess uses the
        // reply to show or hide the coin and purchase rows.
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setHandlerName("joConfigGetHandler");
        map.add("cfgKey", "zhishu_coin_status").end();
        inviteGiftPresenter.getInviteGiftIndex(map);

        // The recommended list is requested whether or not the user is logged in; the three
        // numeric arguments go to the presenter as given.
        mActPresenter.getRecommendLifeList(1, 10, 1);

        // When logged out, the counters, badges and avatar are reset here and the method returns
        // before the user-info request, so no profile data is fetched.
        if (!LoginManager.isLogin()) {
            mineName.setText("登入或註冊");
            mineJifenCount.setText("0");
            mineBookCount.setText("0");
            mineCouponCount.setText("0");
            mineMsgCount.setVisibility(View.GONE);
            mineWendaCount.setVisibility(View.GONE);
            minePic.setImageResource(R.mipmap.ic_default_pic);
            return;
        }
        // Logged in: the user-info reply lands in onSuccess, which refreshes every counter.
        ParamsMap userInfoParams = new ParamsMap(HttpType.GET);
        userInfoParams.setHandlerName("userInfoQueryHandler");
        mPresenter.getPersonInfo(userInfoParams);
    }


    @Override
    public void initListener() {
        KLog.i("initListener");
    }


    /**
     * Every field is bound before the presenters are created and the listeners set, so no click or
     * callback can reach a null view from this method.
     */
    @Override
    public void initView(View view) {
        mineMsgCount = view.findViewById(R.id.mine_msg_count);
        mineMsg = view.findViewById(R.id.mine_msg);
        minePic = view.findViewById(R.id.mine_pic);
        mineName = view.findViewById(R.id.mine_name);
        mineJifenCount = view.findViewById(R.id.mine_jifen_count);
        mineBookCount = view.findViewById(R.id.mine_book_count);
        mineCouponCount = view.findViewById(R.id.mine_coupon_count);
        mineWenda = view.findViewById(R.id.mine_wenda);
        mineWendaCount = view.findViewById(R.id.mine_wenda_count);
        mineNowVersion = view.findViewById(R.id.mine_now_version);
        mineCoinView = view.findViewById(R.id.mine_coin);
        minePurchaseView = view.findViewById(R.id.mine_purchase);
        mineReadNews = view.findViewById(R.id.mine_read_news);
        mRvActivity = view.findViewById(R.id.rv_activity);
        mineInfo = view.findViewById(R.id.mine_info);
        mineJifen = view.findViewById(R.id.mine_jifen);
        mineBook = view.findViewById(R.id.mine_book);
        mineCoupon = view.findViewById(R.id.mine_coupon);
        mineShoucang = view.findViewById(R.id.mine_shoucang);
        mineLiwu = view.findViewById(R.id.mine_liwu);
        mineActivity = view.findViewById(R.id.mine_activity);
        mineDangan = view.findViewById(R.id.mine_dangan);
        mineSetting = view.findViewById(R.id.mine_setting);
        mineAdSet = view.findViewById(R.id.mine_ad_set);
        mineFankui = view.findViewById(R.id.mine_fankui);
        mineCoin = view.findViewById(R.id.mine_coin);
        minePurchase = view.findViewById(R.id.mine_purchase);

        mPresenter = new PersonInfoPresenter(getActivity());
        mPresenter.attachView(this);

        inviteGiftPresenter = new InviteGiftPresenter(getActivity());
        inviteGiftPresenter.attachView(this);

        mActPresenter = new ActivityPresenter(getActivity());
        mActPresenter.attachView(this);
        // The version label is filled locally; a click on it asks the server for a newer version.
        mineNowVersion.setText(AppUtils.getVersionName(mActivity));

        // Passing null starts the adapter with no items until the first list result arrives.
        activityAdapter = initActivityList(mRvActivity, null);

        // All rows share onViewClicked, which switches on the view id, so a new row needs both a
        // listener here and a case there.
        mineMsg.setOnClickListener(v -> onViewClicked(v));
        minePic.setOnClickListener(v -> onViewClicked(v));
        mineName.setOnClickListener(v -> onViewClicked(v));
        mineInfo.setOnClickListener(v -> onViewClicked(v));
        mineJifen.setOnClickListener(v -> onViewClicked(v));
        mineBook.setOnClickListener(v -> onViewClicked(v));
        mineCoupon.setOnClickListener(v -> onViewClicked(v));
        mineShoucang.setOnClickListener(v -> onViewClicked(v));
        mineWenda.setOnClickListener(v -> onViewClicked(v));
        mineLiwu.setOnClickListener(v -> onViewClicked(v));
        mineActivity.setOnClickListener(v -> onViewClicked(v));
        mineDangan.setOnClickListener(v -> onViewClicked(v));
        mineSetting.setOnClickListener(v -> onViewClicked(v));
        mineAdSet.setOnClickListener(v -> onViewClicked(v));
        mineFankui.setOnClickListener(v -> onViewClicked(v));
        mineNowVersion.setOnClickListener(v -> onViewClicked(v));
        mineCoin.setOnClickListener(v -> onViewClicked(v));
        minePurchase.setOnClickListener(v -> onViewClicked(v));
        mineReadNews.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void loadData() {
        KLog.i("loadData");
    }


    /**
     * Only LOGIN and LOGOUT events reload; initData then chooses the logged-in or logged-out
     * branch through LoginManager.isLogin().
     */
    @Override
    public void onLoginStateChanged(LoginEventMessage msg) {
        if (msg.code == LoginEventMessage.CODE.LOGIN || msg.code == LoginEventMessage.CODE.LOGOUT) {
            initData();
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            initData();
        }
    }

    /**
     * When no network is available, resume skips the reload and the views keep their last values.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        initData();
        KLog.i("mime onResume----");
    }


    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    /**
     * Saves the profile through LoginManager and fills the header. The count fields are nullable
     * strings: null becomes 0 or a hidden badge, and non-digit text makes Integer.parseInt throw
     * NumberFormatException. Example: answerNum "3" and questionNum "2" show a badge of "5"; both
     * null hide it.
     */
    @Override
    public void onSuccess(PersonInfoBean personInfoBean) {
        LoginManager.updateUserInfo(personInfoBean);
        mineName.setText(personInfoBean.getNickName());

        int total = 0;

        int answerNum = personInfoBean.getAnswerNum() == null ? 0 : Integer.parseInt(personInfoBean.getAnswerNum());
        int questionNum = personInfoBean.getQuestionNum() == null ? 0 : Integer.parseInt(personInfoBean.getQuestionNum());
        total = answerNum + questionNum;
        if (total > 0) {
            mineWendaCount.setText(total + "");
            mineWendaCount.setVisibility(View.VISIBLE);
        } else {
            mineWendaCount.setVisibility(View.GONE);
        }

        // A readRecordSwitch of exactly 1 turns read-news recording on; any other value turns it
        // off.
        LoginManager.setRecordReadNews(personInfoBean.getReadRecordSwitch() == 1);
        // Integral value and avatar are also saved to preferences under "userIntegral" and
        // "userPhoto", so they can be read outside this fragment.
        PreUtils.putString("userIntegral", personInfoBean.getIntegralValue());
        PreUtils.putString("userPhoto", personInfoBean.getAvatar());
        // The unread badge shows only for a count above 0; "0" or null hides it, so a stale badge
        // never stays up.
        if (personInfoBean.getUnreadMessagesNum() == null) {
            mineMsgCount.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(personInfoBean.getUnreadMessagesNum()) > 0) {
                mineMsgCount.setVisibility(View.VISIBLE);
                mineMsgCount.setText(personInfoBean.getUnreadMessagesNum());
            } else {
                mineMsgCount.setVisibility(View.GONE);
            }
        }
        if (personInfoBean.getIntegralValue() == null) {
            mineJifenCount.setText("0");
        } else {
            mineJifenCount.setText(personInfoBean.getIntegralValue());
        }

        if (personInfoBean.getEBooksNum() == null) {
            mineBookCount.setText("0");
        } else {
            mineBookCount.setText(personInfoBean.getEBooksNum());
        }

        if (personInfoBean.getCouponsNum() == null) {
            mineCouponCount.setText("0");
        } else {
            mineCouponCount.setText(personInfoBean.getCouponsNum());
        }
        // The avatar is loaded through the OSS resize helper at size "100", with the default
        // picture as placeholder; an empty or null avatar shows the default at once.
        if (!TextUtils.isEmpty(personInfoBean.getAvatar())) {
            GlideUtils.load(getActivity(), CommUtils.getAliyunOssResizeImage(personInfoBean.getAvatar(), "100"), minePic, R.mipmap.ic_default_pic);
        } else {
            minePic.setImageResource(R.mipmap.ic_default_pic);
        }
    }

    /**
     * Failures are ignored, so the header keeps whatever it last showed, including logged-out
     * defaults.
     */
    @Override
    public void onFail(String msg) {
    }

    @Override
    public void onUpdatePicSuccess(FileLoadBean bean) {
        PersonInfoViewUpdates.showFileLoad(this, bean);
    }

    @Override
    public void onUpdateSuccess(String msg) {
        PersonInfoViewUpdates.showPersonInfoMessage(this, msg);
    }

    @Override
    public void onThirdBindSuccess(Object bean) {
        PersonInfoViewUpdates.showPersonInfoSaved(this, bean);
    }

    /**
     * Decides whether the server version is newer. A missing remote or local version name, or a
     * local version code of -1, gives the up-to-date toast. A digits-only ver_no is compared with
     * the local version code: code 12 against "15" means a newer version. Other values compare
     * version names. forceUpdate "1" makes the update forced.
     */
    @Override
    public void onVersonSuccess(AppVerson appverson) {
        String ver_no = appverson.getVerNo();
        String ver_url = appverson.getVerUrl();
        String ver_content = appverson.getVerContent();
        String forceUpdate = appverson.getForceUpdate();
        String localVsersionName = AppUtils.getVersionName(getActivity());
        int localVersionCode = AppUtils.getVersionCode(getActivity());
        boolean hasNewVersion = false;
        if (TextUtils.isEmpty(ver_no) || TextUtils.isEmpty(localVsersionName)) {
            ToastUtils.show(getActivity(), getString(R.string.ver_new));

        } else {
            if (TextUtils.isEmpty(ver_no) || localVersionCode == -1) {
                ToastUtils.show(getActivity(), getString(R.string.ver_new));
            } else {
                if (TextUtils.isDigitsOnly(ver_no)) {
                    //数字
                    if (localVersionCode < Integer.parseInt(ver_no)) {
                        hasNewVersion = true;
                    }
                } else {
                    // Otherwise both names are compared dot segment by dot segment, using the
                    // leading digits of each segment and 0 for a missing segment. Example: "2.1.0"
                    // is newer than "2.0.9", and "3.0" is newer than "2.9.9".
                    if (MainActivity.compareVersionName(localVsersionName, ver_no) < 0) {
                        hasNewVersion = true;
                    }
                }
                // "1".equals(...) also copes with a null forceUpdate, which counts as not forced.
                boolean isForce = "1".equals(forceUpdate);
                if (hasNewVersion) {
                    UpgradeDialog upgradeDialog = new UpgradeDialog(getActivity());
                    // Receives the inverse of isForce, so forced and optional updates configure
                    // the dialog differently.
                    upgradeDialog.showCheckView(!isForce);
                    upgradeDialog.showDialogView(appverson.getVerTitle(), ver_content, new UpgradeDialog.onClickListener() {
                        @Override
                        public void onYes(DialogInterface dialog) {
                            // A forced dialog stays open while the update starts, so the user
                            // cannot go back into the app by dismissing it.
                            if (!isForce) {
                                dialog.dismiss();
                            }
                            AppUtils.updateVersion(getActivity(), ver_url);
                        }

                        @Override
                        public void onNo(DialogInterface dialog) {
                            // Declining a forced update ends the process through System.exit(0);
                            // declining an optional one leaves the dialog handling to
                            // UpgradeDialog.
                            if (isForce) {
                                System.exit(0);
                            }
                        }
                    });
                } else {
                    ToastUtils.show(getActivity(), "當前已是最新版本");
                }
            }
        }
    }
    /**
     * Replaces the adapter's items with the list from the recommended-list request.
     */
    @Override
    public void onActivityListSuccess(List<ActivityBean> bean) {
        activityAdapter.update(bean);
    }

    /**
     * These activity callbacks pass their result, with this fragment, to ActivityViewUpdates and
     * change no field here.
     */
    @Override
    public void onActivityDetailSuccess(ActivityBean bean) {
        ActivityViewUpdates.showActivity(this, bean);
    }

    @Override
    public void onLifeHomePage(LifeHomePageBean bean) {
        ActivityViewUpdates.showLifeHomePage(this, bean);
    }

    @Override
    public void onSignActivitySuccess(PayOrder bean) {
        ActivityViewUpdates.showActivityOrder(this, bean);
    }

    @Override
    public void onMyActivityListSuccess(List bean) {
        ActivityViewUpdates.showActivityBanners(this, bean);
    }

    @Override
    public void onActivityListFail(String msg) {
        ActivityViewUpdates.showActivityTitle(this, msg);
    }

    @Override
    public void onGetTempToken(String bean) {
        ActivityViewUpdates.showActivityMessage(this, bean);
    }

    @Override
    public void onLifeHomePageFail(String msg) {
        ActivityViewUpdates.showActivityError(this, msg);
    }

    /**
     * Only a cfgValue of exactly "1" shows the coin and purchase rows; any other value, null
     * included, hides both.
     */
    @Override
    public void onInviteGiftSuccess(InviteGiftBean bean) {
        boolean showYing = "1".equals(bean.getCfgValue());
        mineCoinView.setVisibility(showYing ? View.VISIBLE : View.GONE);
        minePurchaseView.setVisibility(showYing ? View.VISIBLE : View.GONE);
    }

    /**
     * Forwards the integral list to InviteGiftViewUpdates with this fragment.
     */
    @Override
    public void onCommandListSuccess(MineIntegralListBean bean) {
        InviteGiftViewUpdates.showIntegralList(this, bean);
    }

    /**
     * Unsubscribes and detaches the two presenters created in initView, so their replies cannot
     * reach views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (inviteGiftPresenter != null) {
            inviteGiftPresenter.onUnsubscribe();
            inviteGiftPresenter.detachView();
        }
        if (mActPresenter != null) {
            mActPresenter.onUnsubscribe();
            mActPresenter.detachView();
        }
    }


    /**
     * openLogin gets the ids of rows that need a user; when it returns true the click stops here.
     * mine_info, mine_setting and mine_now_version are not in that list, so they work when logged
     * out.
     */
    public void onViewClicked(View view) {
        if (openLogin(view, R.id.mine_msg, R.id.mine_pic, R.id.mine_name, R.id.mine_jifen, R.id.mine_book, R.id.mine_coupon, R.id.mine_shoucang, R.id.mine_wenda,
                R.id.mine_activity, R.id.mine_dangan, R.id.mine_liwu, R.id.mine_ad_set, R.id.mine_fankui, R.id.mine_coin, R.id.mine_purchase, R.id.mine_read_news)) {
            return;
        }

        // Stays null for ids with no case, such as mine_name, and for the version check, so
        // nothing is started for them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.mine_msg:
                intent = new Intent(mActivity, MessageActivity.class);
                break;
            case R.id.mine_pic://个人信息
            case R.id.mine_dangan:
                intent = new Intent(mActivity, PersonInfoActivity.class);
                break;
            case R.id.mine_jifen:
                intent = new Intent(mActivity, MineJifenActivity.class);
                break;
            case R.id.mine_now_version://版本检测
                // The version check sends a request instead of opening a screen; the reply goes to
                // onVersonSuccess through mPresenter's contract.
                ParamsMap paramsMap = new ParamsMap(HttpType.GET);
                paramsMap.add("verCode", "android").end();
                mPresenter.getVerson(paramsMap);
                break;
            case R.id.mine_coupon:
                intent = new Intent(mActivity, MineCouponActivity.class);
                break;
            case R.id.mine_shoucang:
                intent = new Intent(mActivity, MineCollectActivity.class);
                break;
            case R.id.mine_wenda:
                intent = new Intent(mActivity, MineWenDaActivity.class);
                break;
            case R.id.mine_liwu:
                intent = new Intent(mActivity, InviteGiftActivity.class);
                break;
            case R.id.mine_activity://活动
                intent = new Intent(mActivity, MyActivityActivity.class);
                break;
            case R.id.mine_info:
                intent = new Intent(mActivity, OrangePassActivity.class);
                break;
            case R.id.mine_setting:
                intent = new Intent(mActivity, MineSettingActivity.class);
                break;

            case R.id.mine_ad_set://广告管理
                intent = new Intent(mActivity, AdvertisingSetActivity.class);
                break;
            case R.id.mine_fankui://反馈
                intent = new Intent(mActivity, CoupleBackActivity.class);
                break;
            case R.id.mine_read_news://阅读新闻
                intent = new Intent(mActivity, MineReadNewsActivity.class);
                break;
            case R.id.mine_coin://橙币
                intent = new Intent(mActivity, RechargeActivity.class);
                break;
            // The book count row and the purchase row both open PurchaseActivity, as the avatar
            // and mine_dangan rows both open PersonInfoActivity.
            case R.id.mine_book:
            case R.id.mine_purchase://购买
                intent = new Intent(mActivity, PurchaseActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * Holds the views of one item_activity_my_rec row, found once per holder so binding does not
     * search the layout again.
     */
    public static class ActivityItemHolder extends RecyclerView.ViewHolder {

        public ImageView ivActivity;
        public TextView tvType;
        public TextView tvTitle;
        public TextView tvSubTitle;
        public TextView tvPrice;
        public View ivBuy;
        public TextView tvBuy;

        public ActivityItemHolder(View view) {
            super(view);
            ivActivity = view.findViewById(R.id.iv_activity);
            tvType = view.findViewById(R.id.tv_type);
            tvTitle = view.findViewById(R.id.tv_act_title);
            tvSubTitle = view.findViewById(R.id.tv_act_sub);
            tvPrice = view.findViewById(R.id.tv_act_price);
            ivBuy = view.findViewById(R.id.iv_buy);
            tvBuy = view.findViewById(R.id.tv_buy);
        }
    }

    /**
     * Sets up rv as a vertical list inside the scrolling page, with nested scrolling off so the
     * page scrolls it. Returns the adapter that onActivityListSuccess later updates. list may be
     * null for an empty start.
     */
    private BaseRecycleAdapter<ActivityBean, ActivityItemHolder> initActivityList(RecyclerView rv, List<ActivityBean> list) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(manager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setHasFixedSize(true);
        BaseRecycleAdapter<ActivityBean, ActivityItemHolder> adapter
                = new BaseRecycleAdapter<ActivityBean, ActivityItemHolder>(requireContext(), R.layout.item_activity_my_rec, list) {

            @Override
            public ActivityItemHolder onCreateVH(ViewGroup parent, int viewType, View itemLayoutView) {
                return new ActivityItemHolder(itemLayoutView);
            }

            @Override
            public void onBindViewHolder(@NonNull ActivityItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The item is read at the holder's layout position, which for a freshly bound
                // holder matches the position passed in.
                ActivityBean bean = getItem(holder.getLayoutPosition());
                // Cover images are requested through the resize helper at size "720".
                GlideUtils.load(requireContext(), CommUtils.getAliyunOssResizeImage(bean.getCoverUrl(), "720"), holder.ivActivity);

                holder.tvTitle.setText(bean.getTitle());
                holder.tvSubTitle.setText(bean.getSubtitle());
                bean.getActivityType();


                // Shows the price of the first entry in the activity list: 0 shows the free
                // string, any other value is prefixed with "$ ". With no entries the text is
                // cleared, so a recycled row never shows another item's price.
                if (bean.getActivityList() != null && !bean.getActivityList().isEmpty()) {
                    ActivityBean.ActivityListDTO activityListDTO = bean.getActivityList().get(0);
                    String price = activityListDTO.getListPrice() == 0 ? getString(R.string.free_media) : "$ " + activityListDTO.getListPrice();
                    holder.tvPrice.setText(price);
                }else {
                    holder.tvPrice.setText("");
                }
                // registerType 1 gets one label, a visible buy icon and one button text; every
                // other value gets the other set. Both branches set all three views, as rows are
                // recycled.
                if (bean.getRegisterType() == 1) {
                    holder.tvType.setText(getString(R.string.act_33));
                    holder.ivBuy.setVisibility(View.VISIBLE);
                    holder.tvBuy.setText(getString(R.string.buy_success_look));
                } else {
                    holder.tvType.setText(getString(R.string.act_32));
                    holder.ivBuy.setVisibility(View.GONE);
                    holder.tvBuy.setText(getString(R.string.act_3));
                }
            }

        };
        // A tap passes registerType, activityId, activityType and extData to RouterUtils, which
        // picks the detail screen to open.
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<ActivityBean, ActivityItemHolder>() {
            @Override
            public void onClick(ActivityItemHolder holder, int pos, ActivityBean bean) {
                RouterUtils.openLifeBookOrActivityDetailActivity(requireContext(), bean.getRegisterType(), bean.getActivityId(), bean.getActivityType(), bean.getExtData());
            }
        });
        rv.setAdapter(adapter);
        return adapter;
    }

}
