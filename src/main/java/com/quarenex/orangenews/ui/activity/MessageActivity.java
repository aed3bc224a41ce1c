package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.MsgCountBean;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.quarenex.orangenews.bean.MsgReplayBean;
import com.quarenex.orangenews.mvp.contract.MessageContract;
import com.quarenex.orangenews.mvp.presenter.MessagePresenter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.ToastUtils;

import unnamed.MessageViewActions;

/**
 * Top-level message screen. Each of its three rows shows a latest title and an unread badge, and
 * tapping a row opens the matching list screen.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    TextView msgGonggaoCount;
    LinearLayout msgGonggaoLl;
    TextView msgAnswerCount;
    LinearLayout msgAnswerLl;
    TextView msgZanCount;
    LinearLayout msgZanLl;
    TextView msgGonggaoText;
    TextView msgAnswerText;
    TextView msgZanText;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        super.initView();

        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivDetail = rootView.findViewById(R.id.iv_detail);
        msgGonggaoCount = rootView.findViewById(R.id.msg_gonggao_count);
        msgGonggaoLl = rootView.findViewById(R.id.msg_gonggao_ll);
        msgAnswerCount = rootView.findViewById(R.id.msg_answer_count);
        msgAnswerLl = rootView.findViewById(R.id.msg_answer_ll);
        msgZanCount = rootView.findViewById(R.id.msg_zan_count);
        msgZanLl = rootView.findViewById(R.id.msg_zan_ll);
        msgGonggaoText = rootView.findViewById(R.id.msg_gonggao_text);
        msgAnswerText = rootView.findViewById(R.id.msg_answer_text);
        msgZanText = rootView.findViewById(R.id.msg_zan_text);

        tvTitle.setText("消息");

        mPresenter = new MessagePresenter(this);
        mPresenter.attachView(this);

        ivBack.setOnClickListener(this::onViewClicked);
        msgGonggaoLl.setOnClickListener(this::onViewClicked);
        msgAnswerLl.setOnClickListener(this::onViewClicked);
        msgZanLl.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initData() {
        super.initData();

        // Without a network no request is sent, and the rows keep whatever text and badges they
        // already showed.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }

        // This is a GET to messageListHandler with no page or msgType, unlike the paged list
        // screens.
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setHandlerName("messageListHandler");

        mPresenter.getMsgCount(paramsMap);
    }

    @Override
    public void onFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onMsgCountSuccess(MsgCountBean msgCountBean) {

        // Each row falls back to a fixed placeholder text when its title is null or empty.
        if (!TextUtils.isEmpty(msgCountBean.getSysMsgTitle())) {
            msgGonggaoText.setText(msgCountBean.getSysMsgTitle());
        } else {
            msgGonggaoText.setText("暫無公告");
        }

        if (!TextUtils.isEmpty(msgCountBean.getReplyMsgTitle())) {
            msgAnswerText.setText(msgCountBean.getReplyMsgTitle());
        } else {
            msgAnswerText.setText("暫無回復");
        }

        if (!TextUtils.isEmpty(msgCountBean.getGiveLikeMsgTitle())) {
            msgZanText.setText(msgCountBean.getGiveLikeMsgTitle());
        } else {
            msgZanText.setText("暫無點贊");
        }

        // A badge is shown only when its count is non-empty and parses above zero. For example,
        // "3" shows "3", while "0", null or "" hide it. The three count blocks follow the same
        // rule.
        if (!TextUtils.isEmpty(msgCountBean.getNoticeCount())) {
            if (Integer.parseInt(msgCountBean.getNoticeCount()) > 0) {
                msgGonggaoCount.setVisibility(View.VISIBLE);
                msgGonggaoCount.setText(msgCountBean.getNoticeCount());
            } else {
                msgGonggaoCount.setVisibility(View.GONE);
            }
        } else {
            msgGonggaoCount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(msgCountBean.getReplayMeCount())) {
            if (Integer.parseInt(msgCountBean.getReplayMeCount()) > 0) {
                msgAnswerCount.setVisibility(View.VISIBLE);
                msgAnswerCount.setText(msgCountBean.getReplayMeCount());
            } else {
                msgAnswerCount.setVisibility(View.GONE);
            }
        } else {
            msgAnswerCount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(msgCountBean.getGiveLikeCount())) {
            if (Integer.parseInt(msgCountBean.getGiveLikeCount()) > 0) {
                msgZanCount.setVisibility(View.VISIBLE);
                msgZanCount.setText(msgCountBean.getGiveLikeCount());
            } else {
                msgZanCount.setVisibility(View.GONE);
            }
        } else {
            msgZanCount.setVisibility(View.GONE);
        }
    }

    /**
     * Required by MessageContract.View. This screen only requests counts, so list results are
     * passed on to MessageViewActions.
     */
    @Override
    public void onMsgLikeListSuccess(MsgLikeBean msgLikeBean) {
        MessageViewActions.showLikeMessages(MessageActivity.this, msgLikeBean);
    }

    @Override
    public void onMsgReplayListSuccess(MsgReplayBean msgReplayBean) {
        MessageViewActions.showReplyMessages(MessageActivity.this, msgReplayBean);
    }

    @Override
    public void onMsgNoticeListSuccess(MsgNoticeBean msgNoticeBean) {
        MessageViewActions.showNoticeMessages(MessageActivity.this, msgNoticeBean);
    }

    /**
     * Re-requests the counts each time the screen comes back into view, such as after a list
     * screen opened from here finishes.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        initData();
    }

    /**
     * The back button finishes and leaves intent null, so nothing is started. Any other id also
     * starts nothing.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.msg_gonggao_ll:
                intent = new Intent(mContext, MessageListActivity.class);
                break;

            case R.id.msg_answer_ll:
                intent = new Intent(mContext, MessageReplyListActivity.class);
                break;

            case R.id.msg_zan_ll:
                intent = new Intent(mContext, MessageAdmireListActivity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

}
