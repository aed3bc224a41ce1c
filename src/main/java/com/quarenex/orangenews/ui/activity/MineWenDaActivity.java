/*
 * Shows how many questions the user has asked and answered, and opens the list screen for either
 * kind. initView binds the views, creates and attaches the presenter and sends clicks to
 * onViewClicked. initData uses that presenter to request both counts when a network is available.
 * onUserProblemCountSuccess then shows each count badge only when its value is positive.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.UserProblemIndexBean;
import com.quarenex.orangenews.bean.UserProblemListBean;
import com.quarenex.orangenews.mvp.contract.UserProblemContract;
import com.quarenex.orangenews.mvp.presenter.UserProblemPresenter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.ToastUtils;

import unnamed.UserProblemViewActions;

/**
 * mine wen da
 * 问答
 */
public class MineWenDaActivity extends BaseActivity<UserProblemPresenter>
        implements UserProblemContract.View {



    TextView tvTitle;
    ImageView ivBack;
    TextView questionCount;
    RelativeLayout mineQuestionLl;
    TextView answerCount;
    RelativeLayout mineAnswerLl;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_mine_wenda;
    }


    @Override
    public void initData() {
        super.initData();
        // With no network, a toast is shown and no request is made, so the badges keep whatever
        // the layout gives them.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }
        // The count request is sent with an empty ParamsMap.
        ParamsMap params = new ParamsMap();
        mPresenter.getUserProblemCount(params);
    }

    @Override
    public void initView() {
        super.initView();
        questionCount = rootView.findViewById(R.id.question_count);
        mineQuestionLl = rootView.findViewById(R.id.mine_question_ll);
        answerCount = rootView.findViewById(R.id.answer_count);
        mineAnswerLl = rootView.findViewById(R.id.mine_answer_ll);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText("我的問答");
        mPresenter = new UserProblemPresenter(this);
        mPresenter.attachView(this);

        ivBack.setOnClickListener(this::onViewClicked);
        mineQuestionLl.setOnClickListener(this::onViewClicked);
        mineAnswerLl.setOnClickListener(this::onViewClicked);

    }


    /**
     * Each count arrives as a string: null or a value of 0 or less hides its badge, while "3"
     * shows "3". Integer.parseInt throws NumberFormatException on text that is not a number.
     */
    @Override
    public void onUserProblemCountSuccess(UserProblemIndexBean userProblemIndexBean) {
        if(userProblemIndexBean.getUserProblemNum() !=null) {
            if (Integer.parseInt(userProblemIndexBean.getUserProblemNum()) > 0) {
                questionCount.setText(userProblemIndexBean.getUserProblemNum());
                questionCount.setVisibility(View.VISIBLE);
            } else {
                questionCount.setVisibility(View.GONE);
            }
        }else{ questionCount.setVisibility(View.GONE);
        }
        if(userProblemIndexBean.getUserReplyProblem() !=null) {
            if (Integer.parseInt(userProblemIndexBean.getUserReplyProblem()) > 0) {
                answerCount.setText(userProblemIndexBean.getUserReplyProblem());
                answerCount.setVisibility(View.VISIBLE);
            } else {
                answerCount.setVisibility(View.GONE);
            }
        }else{ answerCount.setVisibility(View.GONE);
        }
    }

    /**
     * Results for the reply list are passed unchanged to UserProblemViewActions.
     */
    @Override
    public void onUserProblemReplayListSuccess(UserProblemListBean userProblemListBean) {
        UserProblemViewActions.showProblemList(
                this, userProblemListBean);
    }

    /**
     * A failure message from the presenter is shown as a toast.
     */
    @Override
    public void onFail(String message) {
        showToast(message);
    }

    /**
     * Both rows open MineQaSListActivity and differ only in the INTENT_TYPE extra, "answer" or
     * "question".
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mine_answer_ll:
                intent = new Intent(mContext, MineQaSListActivity.class);
                intent.putExtra("INTENT_TYPE", "answer");
                break;
            case R.id.mine_question_ll:
                intent = new Intent(mContext, MineQaSListActivity.class);
                intent.putExtra("INTENT_TYPE", "question");
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

}
