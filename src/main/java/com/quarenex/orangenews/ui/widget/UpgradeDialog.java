/*
 * Shows a full-screen, non-cancelable update prompt with a yes action, two closing actions and an
 * optional pair of mutually exclusive skip checkboxes. Callers fill it through showDialogView,
 * which sets the version text and the listener before calling show(). Before that, canShow lets
 * them decide from timestamps saved by earlier dismissals whether it should appear at all. On
 * dismissal the dismiss listener clears the static isDialogShow flag and writes the checkbox
 * choice through PreUtils, and canShow only reads those values once showCheckView has made the
 * skip row visible.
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
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.RouterUtils;

import java.util.Calendar;
import java.util.Date;

public class UpgradeDialog extends Dialog {
    public static final String TAG_TODAY = "TAG_TODAY";
    public static final String TAG_WEEK = "TAG_WEEK";
    TextView mTvToday;
    TextView mTvWeek;
    AppCompatCheckBox mCbToday;
    AppCompatCheckBox mCbWeek;
    View mLlCheck;
    View view;
    private onClickListener listener;
    ImageView mCloseIv;
    LinearLayout mLlBottom;
    TextView mTvUpdateTitle;
    TextView mTvUpdateVer;
    TextView mTvUpdateYes;
    TextView mTvUpdateNo;
    /**
     * Static, so it is shared by every instance; it is set only after super.show() actually runs
     * and is cleared in the dismiss listener.
     */
    public static boolean isDialogShow; //upgrade弹窗是否正在显示
    View view_line;
    View mLlToday;
    View mLlWeek;
    private View mTvGateway;

    public UpgradeDialog(Context context) {
        super(context, R.style.MyCommonDialog);
        init(context);
    }

    private void init(final Context context) {
        // Both the content view and the window are stretched to fill the screen, and dimAmount 0
        // turns off the system dimming behind the dialog.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_upgrade, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.0f;
        getWindow().setAttributes(layoutParams);
        mTvUpdateTitle = findViewById(R.id.top_label);
        mTvUpdateVer = findViewById(R.id.tv_update_ver);
        mCloseIv = findViewById(R.id.close_iv);
        mTvUpdateYes = findViewById(R.id.tv_update_yes);
        mTvUpdateNo = findViewById(R.id.tv_update_cancel);
        mTvGateway =  findViewById(R.id.tv_gateway);
        mLlCheck = findViewById(R.id.ll_check);
        // The skip row starts hidden, and while it stays hidden canShow returns true without
        // reading preferences.
        mLlCheck.setVisibility(View.GONE);
        mLlToday = findViewById(R.id.ll_today);
        mLlWeek = findViewById(R.id.ll_week);
        mCbToday = findViewById(R.id.cb_today);
        mCbWeek = findViewById(R.id.cb_week);
        mTvToday = findViewById(R.id.tv_today);
        mTvWeek = findViewById(R.id.tv_week);
        // The back key and outside touches do not close it, so only the cancel and close views, or
        // listener code, end it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mTvUpdateYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two buttons this one does not dismiss, so onYes must dismiss
                // the dialog itself if it should close.
                if (listener != null) {
                    listener.onYes(UpgradeDialog.this);
                }
            }
        });
        mTvUpdateNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is called before onNo, so the listener receives a dialog that is already
                // being closed.
                dismiss();
                if (listener != null) {
                    listener.onNo(UpgradeDialog.this);
                }
            }
        });
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onNo(UpgradeDialog.this);
                }
            }
        });
        mLlToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row toggles its checkbox, which then fires that box's
                // change listener below.
                mCbToday.setChecked(!mCbToday.isChecked());
            }
        });
        mLlWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCbWeek.setChecked(!mCbWeek.isChecked());
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the flag here rather than in the button handlers also covers dismissals
                // made from listener code.
                isDialogShow = false;
                setUpdateCheck();
            }
        });
        mCbToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checking one box unchecks the other, whose own listener then resets its
                    // label to the plain color, so at most one box is checked at a time.
                    mCbWeek.setChecked(false);
                    mTvToday.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    mTvToday.setTextColor(ContextCompat.getColor(context, R.color.color_2A2A2A));
                }
            }
        });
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

        mTvGateway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.startNewWebViewActivity(context,"https://m.news-portal.example/");
            }
        });
    }

    /**
     * Stores the built date under the key of the checked box and removes the other key; with
     * neither box checked both keys are removed, so an earlier skip choice is cleared.
     */
    private void setUpdateCheck() {
        Calendar calendar = Calendar.getInstance();
        // The date is built from the calendar's year, month plus one and day fields, and canShow
        // builds its comparison dates the same way.
        Date dateInstance = new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        if (mCbToday.isChecked()) {
            PreUtils.putLong(TAG_TODAY, dateInstance.getTime());
        } else {
            PreUtils.remove(TAG_TODAY);
        }
        if (mCbWeek.isChecked()) {
            PreUtils.putLong(TAG_WEEK, dateInstance.getTime());
        } else {
            PreUtils.remove(TAG_WEEK);
        }
    }

    /**
     * Returns true when the row is hidden or when neither key is stored, since 0 is the absent
     * default. Otherwise each stored key must pass its own test and both must pass: with only
     * TAG_TODAY stored, canWeek stays true and the result equals canToday.
     */
    public boolean canShow() {
        if (mLlCheck.getVisibility() == View.GONE) {
            return true;
        }
        long timeToday = PreUtils.getLong(TAG_TODAY, 0L);
        long timeWeek = PreUtils.getLong(TAG_WEEK, 0L);
        if (timeToday == 0L && timeWeek == 0L) {
            return true;
        } else {
            boolean canToday = true;
            boolean canWeek = true;
            Calendar todayInstance = Calendar.getInstance();
            Date todayDate = new Date(todayInstance.get(Calendar.YEAR), todayInstance.get(Calendar.MONTH) + 1, todayInstance.get(Calendar.DATE));
            if (timeToday > 0) {
                Date todayDate_1 = new Date(timeToday);
                // Passes only when today's built date is strictly later than the stored one, so a
                // value saved on the same day compares equal and keeps the dialog from showing.
                canToday = todayDate.after(todayDate_1);
            }
            Calendar weekInstance = Calendar.getInstance();
            // The week test builds its date from seven days ago, so it passes only once that date
            // is later than the stored value.
            weekInstance.add(Calendar.DATE, -7);
            if (timeWeek > 0) {
                Date weekDate = new Date(weekInstance.get(Calendar.YEAR), weekInstance.get(Calendar.MONTH) + 1, weekInstance.get(Calendar.DATE));
                Date weekDate_1 = new Date(timeWeek);
                canWeek = weekDate.after(weekDate_1);
            }
            return canToday && canWeek;
        }
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the view for null or empty text instead of leaving a blank line.
     */
    public void setText(TextView tv, String content) {
        if (TextUtils.isEmpty(content)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(content);
        }
    }

    @Override
    public void show() {
        Context context = getContext();
        // Showing over a finishing Activity is skipped entirely, so isDialogShow keeps its
        // previous value in that case.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
        isDialogShow = true;
    }

    /**
     * These static accessors give outside code the private listener and the preference write
     * without needing a subclass.
     */
    public static onClickListener getListener(UpgradeDialog upgradeDialog) {
        return upgradeDialog.listener;
    }

    public static void applyUpdateCheck(UpgradeDialog upgradeDialog) {
        upgradeDialog.setUpdateCheck();
    }

    public interface onClickListener {
        void onYes(DialogInterface dialogInterface);

        void onNo(DialogInterface dialogInterface);
    }

    public void showDialogView(String title, String ver, onClickListener listener) {
        // An empty title leaves the label text from the layout in place.
        if (!TextUtils.isEmpty(title)) {
            mTvUpdateTitle.setText(title);
        }
        setText(mTvUpdateVer, ver);
        // Replaces any listener set earlier.
        this.listener = listener;
        show();
    }

    public void showDialogView(String ver, onClickListener listener) {
        setText(mTvUpdateVer, ver);
        this.listener = listener;
        show();
    }

    public void showCheckView(boolean isShow) {
        mLlCheck.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
