/*
 * Shows a bottom-style dialog after a successful exchange, with three tappable views that each
 * open another activity. After any tap, the dialog closes and the host activity finishes, so the
 * user lands on the new activity instead of going back to the caller. A dismiss callback set
 * through setOnDismissListener is forwarded once the framework's own dismiss handling has run.
 */
package com.quarenex.orangenews.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.listener.OnChannelListener;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.ui.activity.MineCouponActivity;
import com.quarenex.orangenews.ui.activity.OrangePassActivity;

import java.util.List;

public class ExchangeSucceedDialogFragment extends DialogFragment{

    private OnChannelListener mOnChannelListener;
    /**
     * Optional callback that onDismiss forwards to. When it is null, nothing is forwarded.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;
    public static ExchangeSucceedDialogFragment newInstance() {
        return new ExchangeSucceedDialogFragment();
    }
    private View exchangeSucceedBack;
    private View exchangeSucceedBtn1;
    private View exchangeSucceedBtn2;

    private void setDataType(List<Channel> channels, int itemType) {
        for (int i = 0; i < channels.size(); i++) {
            channels.get(i).setItemType(itemType);
        }
    }

    /**
     * The back view and the first button both open OrangePassActivity, and the second button opens
     * MineCouponActivity. An unmatched id starts nothing, but it still falls through to dismiss
     * and finish.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exchange_succeed_back:
                startActivity(new Intent(getActivity(), OrangePassActivity.class));
                break;
            case R.id.exchange_succeed_btn_1:
                startActivity(new Intent(getActivity(), OrangePassActivity.class));
                break;
            case R.id.exchange_succeed_btn_2:
                startActivity(new Intent(getActivity(), MineCouponActivity.class));
                break;
        }
        // Dismissing before finishing closes the dialog cleanly first; finishing the host removes
        // it from the back stack behind the newly started activity.
        dismiss();
        getActivity().finish();
    }

    /**
     * Theme 0 lets the dialog use the default dialog theme.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists here, because DialogFragment creates it before the view. The
        // null check covers the case where the fragment is not shown as a dialog and getDialog()
        // returns null.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.dialogSlideAnim);
        }
        // Inflated with no parent; DialogFragment attaches the returned view to the dialog window
        // itself.
        return inflater.inflate(R.layout.fragment_exchange_succeed, null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The super call runs first, so the fragment's own dismissal completes before the outside
        // listener sees it.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain all three ids; otherwise findViewById returns null and the
        // setOnClickListener calls below would throw.
        exchangeSucceedBack = view.findViewById(R.id.exchange_succeed_back);
        exchangeSucceedBtn1 = view.findViewById(R.id.exchange_succeed_btn_1);
        exchangeSucceedBtn2 = view.findViewById(R.id.exchange_succeed_btn_2);
        exchangeSucceedBack.setOnClickListener(this::onClick);
        exchangeSucceedBtn1.setOnClickListener(this::onClick);
        exchangeSucceedBtn2.setOnClickListener(this::onClick);
    }
    public void setOnChannelListener(OnChannelListener mOnChannelListener) {
        this.mOnChannelListener = mOnChannelListener;
    }

    /**
     * Can be set after show(), as long as it is set before the dialog is dismissed.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }
}
