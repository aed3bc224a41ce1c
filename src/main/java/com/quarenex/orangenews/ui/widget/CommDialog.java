/*
 * Shows a 250 dp wide confirmation dialog from dialog_comm, with an optional title, an optional
 * message and up to two buttons. The constructor inflates the layout and wires the buttons.
 * Callers then either use the setters followed by show or showDialog, or call showDialogView,
 * which applies a DialogInfo and a listener and shows in one step. Both buttons dismiss the dialog
 * before they notify the listener, and show does nothing when the owning Activity is finishing.
 */
package com.quarenex.orangenews.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.DialogInfo;
import com.quarenex.orangenews.utils.UIUtils;

public class CommDialog extends Dialog {
	TextView mTvUpdateVer;
	TextView mTitle;
	TextView mTvUpdateNo;
	TextView mTvUpdateYes;
	LinearLayout mLlBottom;
	/**
	 * Looked up by the id view; it is visible only when both buttons are shown.
	 */
	View view;
	View view_line;
	/**
	 * May be null, in which case the buttons only dismiss the dialog.
	 */
	private onClickListener listener;

	public interface onClickListener {
		void onYes(DialogInterface dialog);

		void onNo(DialogInterface dialog);
	}

	public CommDialog(Context context) {
		super(context, R.style.MyCommonDialog);
		init(context);
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_comm,
				null);
		setContentView(view, new ViewGroup.LayoutParams(UIUtils.dip2Px(250),
				ViewGroup.LayoutParams.WRAP_CONTENT));

		mTvUpdateVer = view.findViewById(R.id.tv_update_ver);
		mTitle = view.findViewById(R.id.tv_update_title);
		mTvUpdateNo = view.findViewById(R.id.tv_update_no);
		mTvUpdateYes = view.findViewById(R.id.tv_update_yes);
		mLlBottom = view.findViewById(R.id.ll_dialog_bottom);
		// Uses the dialog's findViewById, which searches the content view just set; the local
		// variable view shadows this field, so the this. prefix is needed to assign it.
		this.view = findViewById(R.id.view);
		view_line = findViewById(R.id.view_line);

		mTvUpdateYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both branches dismiss before anything else, so onYes receives a dialog that is
				// already dismissed.
				if (listener != null) {
					dismiss();
					listener.onYes(CommDialog.this);
				} else {
					dismiss();
				}
			}
		});
		mTvUpdateNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (listener != null)
					listener.onNo(CommDialog.this);
			}
		});
	}

	public void setButtonShow(boolean isShowNo, boolean isShowYes) {
		// There are three cases. With both shown, everything is visible. With neither shown, the
		// bottom bar and the line are hidden and the buttons' own visibility is left alone. With
		// exactly one shown, the other button and the view with id view are set to GONE.
		if (isShowNo && isShowYes) {
			mLlBottom.setVisibility(View.VISIBLE);
			mTvUpdateYes.setVisibility(View.VISIBLE);
			mTvUpdateNo.setVisibility(View.VISIBLE);
			this.view.setVisibility(View.VISIBLE);
			view_line.setVisibility(View.VISIBLE);
		} else if (!isShowNo && !isShowYes) {
			mLlBottom.setVisibility(View.GONE);
			view_line.setVisibility(View.GONE);
		} else {
			mLlBottom.setVisibility(View.VISIBLE);
			view_line.setVisibility(View.VISIBLE);
			mTvUpdateYes
					.setVisibility(isShowYes ? View.VISIBLE : View.GONE);
			mTvUpdateNo.setVisibility(isShowNo ? View.VISIBLE : View.GONE);
			this.view.setVisibility(View.GONE);
		}
	}

	public void setListener(onClickListener listener) {
		this.listener = listener;
	}

	public void setNoText(String noText) {
		mTvUpdateNo.setText(noText);
	}

	public void setText(String text) {
		if (TextUtils.isEmpty(text)) {
			mTvUpdateVer.setVisibility(View.GONE);
		} else {
			mTvUpdateVer.setVisibility(View.VISIBLE);
			mTvUpdateVer.setText(text);
		}
	}

	public void setTextGravity(int gravity) {
		mTvUpdateVer.setGravity(gravity);
	}

	public void setTitle(String text) {
		if (TextUtils.isEmpty(text)) {
			mTitle.setVisibility(View.GONE);
		} else {
			mTitle.setVisibility(View.VISIBLE);
			mTitle.setText(text);
		}
	}

	public void setYesText(String yesText) {
		mTvUpdateYes.setText(yesText);
	}

	@Override
	public void show() {
		// Only a Context that is an Activity is checked, and a finishing Activity makes the call
		// return silently.
		if (getContext() instanceof Activity) {
			Activity activity = (Activity) getContext();
			if (activity.isFinishing()) {
				return;
			} 
		}
		super.show();
	}

	/**
	 * Returns this so the call can be chained after construction.
	 */
	public CommDialog showDialog() {
		show();
		return this;
	}

	public void showDialogView(DialogInfo bean, onClickListener listener) {
		boolean yes = false;
		boolean no = false;
		// An empty label keeps the button's previous text and marks that button hidden. For
		// example, yesLabel "OK" with an empty noLabel leads to setButtonShow(false, true), which
		// shows a single yes button.
		if (!TextUtils.isEmpty(bean.yesLabel)) {
			setYesText(bean.yesLabel);
			yes = true;
		}
		if (!TextUtils.isEmpty(bean.noLabel)) {
			setNoText(bean.noLabel);
			no = true;
		}
		setText(bean.message);
		setTitle(bean.title);
		this.listener = listener;
		setButtonShow(no, yes);
		show();
	}
}
