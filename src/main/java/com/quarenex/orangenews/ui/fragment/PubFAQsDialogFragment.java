/*
 * Shows a dialog where a signed-in user writes a reply and submits it against the problem id
 * passed to newInstance. createContentView inflates the layout and attaches a FAQsPubPresenter to
 * this view. initView then finds the widgets inside that inflated view. The publish click packs
 * the text into a ParamsMap for the presenter, which answers through getFAQsPubSuccess, closing
 * the dialog, or onFail, which only shows the message. Dismissal is handed on to an optional
 * listener set by the caller.
 */
package com.quarenex.orangenews.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseDialogFragment;
import com.quarenex.orangenews.listener.OnChannelListener;
import com.quarenex.orangenews.mvp.contract.FAQsPubContract;
import com.quarenex.orangenews.mvp.presenter.FAQsPubPresenter;
import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.utils.UIUtils;

import unnamed.BaseViewBinder;

public class PubFAQsDialogFragment extends BaseDialogFragment<FAQsPubPresenter> implements FAQsPubContract.View {
    ImageView ivBack;
    ImageView ivDetail;
    EditTextClearView pubFaqsEdit;
    TextView pubFaqsBtn;
    private View                           view;
    private OnChannelListener              mOnChannelListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * A second newInstance call made before an earlier dialog submits replaces the id that the
     * earlier dialog will send.
     */
    private static String problemId;

    /**
     * The id is stored in a static field instead of fragment arguments, so every instance shares
     * it and reads it at submit time. onDestroyView sets it back to null unless the activity is
     * changing configuration.
     */
    public static PubFAQsDialogFragment newInstance(String pid) {
        problemId=pid;
        return new PubFAQsDialogFragment();
    }

    @Override
    public void initView() {
        super.initView();
        // Reads from the view field filled by createContentView, so that method must have run
        // before this one or the lookups fail on null.
        ivBack = view.findViewById(R.id.iv_back);
        ivDetail = view.findViewById(R.id.iv_detail);
        pubFaqsEdit = view.findViewById(R.id.pub_faqs_edit);
        pubFaqsBtn = view.findViewById(R.id.pub_faqs_btn);
        // Both clickable widgets go to onViewClicked, which switches on the clicked view's id.
        ivBack.setOnClickListener(this::onViewClicked);
        pubFaqsBtn.setOnClickListener(this::onViewClicked);
    }

    @Nullable
    @Override
    public View createContentView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pub_faqs, null);
        // A new presenter is made each time the content view is created, and attachView lets it
        // call back into the View contract methods below.
        mPresenter = new FAQsPubPresenter(getActivity());
        mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With no activity, or when the activity is going away for good rather than being
        // recreated for a configuration change, the shared id is cleared. During recreation it is
        // kept so the restored dialog still has its target.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            problemId=null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the caller's listener, if one was set, receives the
        // same dialog.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public void setOnChannelListener(OnChannelListener onChannelListener){
        this.mOnChannelListener = onChannelListener;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.pub_faqs_btn:
                // The checks run in the order login, blacklist, network, input, and the first one
                // that fails stops the submit, so a guest sends no request even with valid text.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }
                // Blacklisted users may not post
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(getActivity(), getString(R.string.user_black_tips));
                    return;
                }

                if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.show(getActivity(), "\u672c\u5730\u7121\u53ef\u7528\u7db2\u7d61\uff0c\u8acb\u6aa2\u67e5\u7db2\u7d61\u8a2d\u7f6e");
                    return;
                }
                if (validateData()){
                    ParamsMap pm = new ParamsMap();
                    // The request carries the entered text, a fixed sourceType of 2 and the static
                    // problemId as targetId, and the map is finished with end() after the last
                    // parameter.
                    pm.setHandlerName("commentSaveHandler");
                    pm.add("text", pubFaqsEdit.getValue());
                    pm.add("sourceType", "2");
                    pm.add("targetId", problemId).end();
                    mPresenter.getFAQsPub(pm);
                }
                break;
        }
    }

    private boolean validateData() {
        // Only the edit field is checked, through inputValidate from the base class, and a false
        // result skips the request.
        return inputValidate(pubFaqsEdit) ;
    }

    @Override
    public void getFAQsPubSuccess(Object object) {
        UIUtils.showToast("\u767c\u4f48\u6210\u529f");
        dismiss();
    }

    @Override
    public void onFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

}
