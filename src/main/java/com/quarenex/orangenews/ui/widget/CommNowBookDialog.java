/*
 * Shows a full-screen, non-cancelable dialog with a title, a message, yes, cancel and close
 * controls, and an optional pair of today and week checkboxes whose choice is persisted through
 * PreUtils. Callers set the text and the listener, or use a showDialogView overload, and may
 * reveal the checkboxes with showCheckView. They consult canShow before showing and call
 * setUpdateCheck to store the checkbox state, which canShow reads later. The static isDialogShow
 * is set by a successful show and cleared by the dismiss listener of any instance.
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
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.utils.NiceUtil;
import com.quarenex.orangenews.utils.PreUtils;

import java.util.Calendar;
import java.util.Date;

public class CommNowBookDialog extends Dialog {
    protected TextView mTvUpdateTitle;
    protected TextView mTvUpdateVer;
    protected ImageView mCloseIv;
    protected TextView mTvUpdateNo;
    protected TextView mTvUpdateYes;
    protected LinearLayout mLlBottom;
    protected AppCompatCheckBox mCbToday, mCbWeek;
    protected View mLlToday, mLlWeek, mLlCheck;
    protected TextView mTvToday, mTvWeek;
    protected View view;
    protected View view_line;
    protected onClickListener listener;
    /**
     * Shared by all instances; it is true after the most recent successful show and false after
     * any dismiss.
     */
    public static boolean isDialogShow = false;
    /**
     * Preference keys under which setUpdateCheck stores a Date value for each checkbox.
     */
    public static final String TAG_TODAY = "TAG_TODAY";
    public static final String TAG_WEEK = "TAG_WEEK";

    public interface onClickListener {
        void onYes(DialogInterface dialog);
        void onNo(DialogInterface dialog);
    }

    public CommNowBookDialog(Context context) {
        super(context, R.style.MyCommonDialog);
        init(context);
    }

    public boolean canShow() {
        // While the checkbox row is hidden, stored choices are ignored and the dialog may always
        // show.
        if (mLlCheck.getVisibility() == View.GONE) return true;
        long longToday = PreUtils.getLong(TAG_TODAY, 0);
        long longWeek = PreUtils.getLong(TAG_WEEK, 0);

        // A removed key reads back as the default 0, so having no stored choice means the dialog
        // shows.
        if (longToday == 0 && longWeek == 0) return true;

        Calendar cl = Calendar.getInstance();
        // This Date is built the same way as in setUpdateCheck, so it is comparable with the
        // stored value. The today flag suppresses the dialog while this Date is not after the
        // stored one.
        Date now = new Date(cl.get(Calendar.YEAR), cl.get(Calendar.MONTH) + 1, cl.get(Calendar.DAY_OF_MONTH));

        boolean needShowToday = true;
        if (longToday > 0) {
            needShowToday = now.after(new Date(longToday));
        }

        boolean needShowWeek = true;
        // Steps the calendar back seven days, so the week flag suppresses the dialog until the
        // Date built from that earlier day is after the stored one.
        cl.add(Calendar.DAY_OF_MONTH, -7);
        Date nowWeek = new Date(cl.get(Calendar.YEAR), cl.get(Calendar.MONTH) + 1, cl.get(Calendar.DAY_OF_MONTH));
        if (longWeek > 0) {
            needShowWeek = nowWeek.after(new Date(longWeek));
        }

        // Both flags must allow showing, so either stored choice alone can suppress the dialog.
        if (needShowToday && needShowWeek) {
            return true;
        }
        return false;
    }

    public void init(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comm_nowbook, null);
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Forces the window itself to full screen; dimAmount 0 leaves the content behind it
        // undimmed.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0f;
        getWindow().setAttributes(layoutParams);

        mTvUpdateTitle = view.findViewById(R.id.top_label);
        mTvUpdateVer = view.findViewById(R.id.tv_update_ver);
        mCloseIv = view.findViewById(R.id.close_iv);
        mTvUpdateYes = view.findViewById(R.id.tv_update_yes);
        mTvUpdateNo = view.findViewById(R.id.tv_update_cancel);
        mLlCheck = findViewById(R.id.ll_check);
        // The checkbox row starts hidden, which makes canShow return true until
        // showCheckView(true) is called.
        mLlCheck.setVisibility(View.GONE);
        mLlToday = findViewById(R.id.ll_today);
        mLlWeek = findViewById(R.id.ll_week);
        mCbToday = findViewById(R.id.cb_today);
        mCbWeek = findViewById(R.id.cb_week);
        mTvToday = findViewById(R.id.tv_today);
        mTvWeek = findViewById(R.id.tv_week);

        // The back key and outside touches cannot close the dialog; the cancel button, the close
        // icon or an explicit dismiss call closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mTvUpdateYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes does not dismiss; the listener receives the dialog and has to dismiss it if
                // needed.
                if (listener != null) {
                    listener.onYes(CommNowBookDialog.this);
                }
            }
        });

        mTvUpdateNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onNo(CommNowBookDialog.this);
            }
        });

        // The close icon behaves exactly like the cancel button: it dismisses and then calls onNo.
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onNo(CommNowBookDialog.this);
            }
        });

        //region 今日はもう表示しない checkbox
        mLlToday.setOnClickListener(new View.OnClickListener() {
            // Tapping the whole row toggles its checkbox, which then runs that checkbox's
            // checked-change listener below.
            @Override
            public void onClick(View v) {
                mCbToday.setChecked(!mCbToday.isChecked());
            }
        });
        //endregion

        //region 一週間表示しない
        mLlWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCbWeek.setChecked(!mCbWeek.isChecked());
            }
        });
        //endregion

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isDialogShow = false;
            }
        });

        //region 今日はもう表示しない checked change
        mCbToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checking one box unchecks the other, whose own listener then resets its
                    // label colour, so at most one of today and week stays checked.
                    mCbWeek.setChecked(false);
                    mTvToday.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    mTvToday.setTextColor(ContextCompat.getColor(context, R.color.color_2A2A2A));
                }
            }
        });
        //endregion

        //region 表示しない 一週間 checked change
        mCbWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCbToday.setChecked(false);
                    mTvWeek.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    mTvWeek.setTextColor(ContextCompat.getColor(context, R.color.color_2A2A2A));
                }
            }
        });
        //endregion
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public void setText(String msg) {
        setText(mTvUpdateVer, msg);
    }

    public void setTitle(String msg) {
        setText(mTvUpdateTitle, msg);
    }

    /**
     * Persists the current checkbox state. A checked box stores today's Date value, and an
     * unchecked one removes its key so that canShow treats it as unset. Dismissing alone stores
     * nothing, so callers must invoke this for the choice to take effect.
     */
    public void setUpdateCheck() {
        Calendar cl = Calendar.getInstance();
        Date now = new Date(cl.get(Calendar.YEAR), cl.get(Calendar.MONTH) + 1, cl.get(Calendar.DAY_OF_MONTH));
        if (mCbToday.isChecked()) {
            PreUtils.putLong(TAG_TODAY, now.getTime());
        } else {
            PreUtils.remove(TAG_TODAY);
        }
        if (mCbWeek.isChecked()) {
            PreUtils.putLong(TAG_WEEK, now.getTime());
        } else {
            PreUtils.remove(TAG_WEEK);
        }
    }

    @Override
    public void show() {
        Activity activity = NiceUtil.scanForActivity(getContext());
        // Shows only when NiceUtil.scanForActivity returns an Activity that is not finishing;
        // otherwise nothing happens and isDialogShow keeps its value.
        if (activity != null && !activity.isFinishing()) {
            super.show();
            isDialogShow = true;
        }
    }

    //show option
    public void showCheckView(boolean isShow) {
        mLlCheck.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showDialogView(String msg, onClickListener listener) {
        setText(mTvUpdateVer, msg);
        this.listener = listener;
        show();
    }

    /**
     * Empty or null text hides the view instead of leaving a blank line.
     */
    public void setText(TextView textView, String msg) {
        if (TextUtils.isEmpty(msg)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(msg);
        }
    }

    public void showDialogView(String title, String msg, onClickListener listener) {
        // An empty title keeps the current title text and visibility, whereas setTitle would hide
        // the title.
        if (!TextUtils.isEmpty(title)) {
            mTvUpdateTitle.setText(title);
        }
        setText(mTvUpdateVer, msg);
        this.listener = listener;
        show();
    }
}
