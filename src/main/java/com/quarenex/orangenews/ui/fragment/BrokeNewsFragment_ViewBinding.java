/*
 * Wires BrokeNewsFragment's form: 31 fragment fields are filled from views under a root view, and
 * 17 of those views also forward clicks to the fragment's single onViewClicked handler. The
 * constructor does every lookup and registration in one pass. Unbind first nulls the fragment's
 * fields, then detaches each listener through the 17 View fields kept here, because the fragment's
 * own references are gone by then. target is set once and cleared once; a second unbind throws.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.quarenex.orangenews.ui.widget.audiorecorder.AudioRecorderButton;

public class BrokeNewsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the guard in unbind relies on this.
     */
    public BrokeNewsFragment target;

    /**
     * Each of these holds a clickable view so unbind can remove its listener; it points at the
     * same view as the matching fragment field, which unbind nulls first.
     */
    public View brokeNewsRule0View;
    public View brokeNewsRule1View;
    public View brokeNewsRule21View;
    public View brokeNewsRule2View;
    public View brokeNewsUnloginBtnView;
    public View brokeNewsType1View;
    public View brokeNewsType2View;
    public View brokeNewsType3View;
    public View brokeNewsType4View;
    public View brokeNewsLoginBtnView;
    public View brokeNewsVideoDeleteView;
    public View brokeNewsVideoView;
    public View brokeNewsAudioTimeView;
    public View brokeNewsAudioDeleteView;
    public View audioBtnRecordView;
    public View ivAudioBtnCloseView;
    public View brokeNewsAddressView;

    /**
     * Runs on the UI thread; target is final so the anonymous listeners can capture it. A missing
     * id or wrong class throws IllegalStateException with the quoted description, leaving fields
     * bound so far assigned and the rest null, and since the constructor fails no Unbinder exists
     * to clear them.
     */
    @UiThread
    public BrokeNewsFragment_ViewBinding(final BrokeNewsFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a typed field and a listener: the raw view is found
        // once, cast for the fragment field and kept for unbind.
        View view;
        // Field-only views use the combined find-and-cast helper and have no listener to detach
        // later.
        target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.broke_news_rule_0, "field 'brokeNewsRule0' and method 'onViewClicked'");
        target.brokeNewsRule0 = Utils.castView(view, R.id.broke_news_rule_0, "field 'brokeNewsRule0'", TextView.class);
        brokeNewsRule0View = view;
        // The captured target keeps the fragment reachable from this view until unbind clears the
        // listener. The debouncing base ignores a click that comes before the main thread
        // re-enables clicks, so a quick double tap on this rule text calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Each of the 17 clickable views calls this same method with itself as the
                // argument, so the fragment has to branch on the view it is given.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.broke_news_rule_1, "field 'brokeNewsRule1' and method 'onViewClicked'");
        target.brokeNewsRule1 = Utils.castView(view, R.id.broke_news_rule_1, "field 'brokeNewsRule1'", TextView.class);
        brokeNewsRule1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.broke_news_rule_2_1, "field 'brokeNewsRule21' and method 'onViewClicked'");
        target.brokeNewsRule21 = Utils.castView(view, R.id.broke_news_rule_2_1, "field 'brokeNewsRule21'", TextView.class);
        brokeNewsRule21View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same pattern as above; broke_news_rule_2_1 is found before broke_news_rule_2, so with
        // both ids missing the error names brokeNewsRule21.
        view = Utils.findRequiredView(source, R.id.broke_news_rule_2, "field 'brokeNewsRule2' and method 'onViewClicked'");
        target.brokeNewsRule2 = Utils.castView(view, R.id.broke_news_rule_2, "field 'brokeNewsRule2'", TextView.class);
        brokeNewsRule2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.broke_news_unlogin_btn, "field 'brokeNewsUnloginBtn' and method 'onViewClicked'");
        target.brokeNewsUnloginBtn = Utils.castView(view, R.id.broke_news_unlogin_btn, "field 'brokeNewsUnloginBtn'", TextView.class);
        brokeNewsUnloginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Containers like this get a field but no listener, so only the button inside them reports
        // clicks.
        target.brokeNewsUnloginLl = Utils.findRequiredViewAsType(source, R.id.broke_news_unlogin_ll, "field 'brokeNewsUnloginLl'", LinearLayout.class);
        // The title is cast to the project's EditTextClearView and the description to a plain
        // EditText; each cast throws IllegalStateException if the layout uses another class.
        target.brokeNewsTitle = Utils.findRequiredViewAsType(source, R.id.broke_news_title, "field 'brokeNewsTitle'", EditTextClearView.class);
        target.brokeNewsDesc = Utils.findRequiredViewAsType(source, R.id.broke_news_desc, "field 'brokeNewsDesc'", EditText.class);
        // The four type options are clickable TextViews sharing the one handler, so a type choice
        // reaches the fragment only as the clicked view.
        view = Utils.findRequiredView(source, R.id.broke_news_type1, "field 'brokeNewsType1' and method 'onViewClicked'");
        target.brokeNewsType1 = Utils.castView(view, R.id.broke_news_type1, "field 'brokeNewsType1'", TextView.class);
        brokeNewsType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.broke_news_type2, "field 'brokeNewsType2' and method 'onViewClicked'");
        target.brokeNewsType2 = Utils.castView(view, R.id.broke_news_type2, "field 'brokeNewsType2'", TextView.class);
        brokeNewsType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.broke_news_type3, "field 'brokeNewsType3' and method 'onViewClicked'");
        target.brokeNewsType3 = Utils.castView(view, R.id.broke_news_type3, "field 'brokeNewsType3'", TextView.class);
        brokeNewsType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.broke_news_type4, "field 'brokeNewsType4' and method 'onViewClicked'");
        target.brokeNewsType4 = Utils.castView(view, R.id.broke_news_type4, "field 'brokeNewsType4'", TextView.class);
        brokeNewsType4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The row holding the four type options is field-only.
        target.brokeNewsTypeLl = Utils.findRequiredViewAsType(source, R.id.broke_news_type_ll, "field 'brokeNewsTypeLl'", LinearLayout.class);
        // Second button sharing the handler, next to its own field-only container below.
        view = Utils.findRequiredView(source, R.id.broke_news_login_btn, "field 'brokeNewsLoginBtn' and method 'onViewClicked'");
        target.brokeNewsLoginBtn = Utils.castView(view, R.id.broke_news_login_btn, "field 'brokeNewsLoginBtn'", TextView.class);
        brokeNewsLoginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.brokeNewsLoginLl = Utils.findRequiredViewAsType(source, R.id.broke_news_login_ll, "field 'brokeNewsLoginLl'", LinearLayout.class);
        // The picture list is field-only; no adapter or listener is set here.
        target.brokeNewsPicRecy = Utils.findRequiredViewAsType(source, R.id.broke_news_pic_recy, "field 'brokeNewsPicRecy'", RecyclerView.class);
        target.brokeNewsVideoImg = Utils.findRequiredViewAsType(source, R.id.broke_news_video_img, "field 'brokeNewsVideoImg'", ImageView.class);
        // Both the delete icon and the video container are clickable; Android hands a tap on the
        // icon to the icon's listener, so the two reach onViewClicked as different views.
        view = Utils.findRequiredView(source, R.id.broke_news_video_delete, "field 'brokeNewsVideoDelete' and method 'onViewClicked'");
        target.brokeNewsVideoDelete = Utils.castView(view, R.id.broke_news_video_delete, "field 'brokeNewsVideoDelete'", ImageView.class);
        brokeNewsVideoDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.broke_news_video, "field 'brokeNewsVideo' and method 'onViewClicked'");
        target.brokeNewsVideo = Utils.castView(view, R.id.broke_news_video, "field 'brokeNewsVideo'", RelativeLayout.class);
        brokeNewsVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.brokeNewsAudioImg = Utils.findRequiredViewAsType(source, R.id.broke_news_audio_img, "field 'brokeNewsAudioImg'", ImageView.class);
        // The audio time label is itself clickable, unlike the audio image bound just before it.
        view = Utils.findRequiredView(source, R.id.broke_news_audio_time, "field 'brokeNewsAudioTime' and method 'onViewClicked'");
        target.brokeNewsAudioTime = Utils.castView(view, R.id.broke_news_audio_time, "field 'brokeNewsAudioTime'", TextView.class);
        brokeNewsAudioTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.broke_news_audio_delete, "field 'brokeNewsAudioDelete' and method 'onViewClicked'");
        target.brokeNewsAudioDelete = Utils.castView(view, R.id.broke_news_audio_delete, "field 'brokeNewsAudioDelete'", ImageView.class);
        brokeNewsAudioDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The audio container, content area and bottom bar are field-only.
        target.brokeNewsAudio = Utils.findRequiredViewAsType(source, R.id.broke_news_audio, "field 'brokeNewsAudio'", RelativeLayout.class);
        target.brokeNewsContent = Utils.findRequiredViewAsType(source, R.id.broke_news_content, "field 'brokeNewsContent'", RelativeLayout.class);
        target.brokeNewsBottomView = Utils.findRequiredViewAsType(source, R.id.broke_news_bottom_view, "field 'brokeNewsBottomView'", LinearLayout.class);
        // The project's AudioRecorderButton gets the same debounced click listener as the plain
        // views.
        view = Utils.findRequiredView(source, R.id.audio_btn_record, "field 'audioBtnRecord' and method 'onViewClicked'");
        target.audioBtnRecord = Utils.castView(view, R.id.audio_btn_record, "field 'audioBtnRecord'", AudioRecorderButton.class);
        audioBtnRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The fragment field ivAudioBtnColse and the binding field ivAudioBtnCloseView refer to
        // this same view; unbind clears both.
        view = Utils.findRequiredView(source, R.id.iv_audio_btn_colse, "field 'ivAudioBtnColse' and method 'onViewClicked'");
        target.ivAudioBtnColse = Utils.castView(view, R.id.iv_audio_btn_colse, "field 'ivAudioBtnColse'", ImageView.class);
        ivAudioBtnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.broke_news_address, "field 'brokeNewsAddress' and method 'onViewClicked'");
        target.brokeNewsAddress = Utils.castView(view, R.id.broke_news_address, "field 'brokeNewsAddress'", TextView.class);
        brokeNewsAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // No listener is registered on the checkbox here.
        target.brokeNewsCb = Utils.findRequiredViewAsType(source, R.id.broke_news_cb, "field 'brokeNewsCb'", CheckBox.class);
        target.audioRecordLl = Utils.findRequiredViewAsType(source, R.id.audio_record_ll, "field 'audioRecordLl'", RelativeLayout.class);
    }

    /**
     * Clears target before anything else, so a second call throws at the guard instead of running
     * twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        BrokeNewsFragment target = this.target;
        // Callers must call this once, after construction succeeded.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the fragment holds none of the views it was bound to.
        target.ivDetail = null;
        target.brokeNewsRule0 = null;
        target.brokeNewsRule1 = null;
        target.brokeNewsRule21 = null;
        target.brokeNewsRule2 = null;
        target.brokeNewsUnloginBtn = null;
        target.brokeNewsUnloginLl = null;
        target.brokeNewsTitle = null;
        target.brokeNewsDesc = null;
        target.brokeNewsType1 = null;
        target.brokeNewsType2 = null;
        target.brokeNewsType3 = null;
        target.brokeNewsType4 = null;
        target.brokeNewsTypeLl = null;
        target.brokeNewsLoginBtn = null;
        target.brokeNewsLoginLl = null;
        target.brokeNewsPicRecy = null;
        target.brokeNewsVideoImg = null;
        target.brokeNewsVideoDelete = null;
        target.brokeNewsVideo = null;
        target.brokeNewsAudioImg = null;
        target.brokeNewsAudioTime = null;
        target.brokeNewsAudioDelete = null;
        target.brokeNewsAudio = null;
        target.brokeNewsContent = null;
        target.brokeNewsBottomView = null;
        target.audioBtnRecord = null;
        target.ivAudioBtnColse = null;
        target.brokeNewsAddress = null;
        target.brokeNewsCb = null;
        target.audioRecordLl = null;

        // Removing each listener breaks the view-to-fragment link made through the captured
        // target; nulling the field then leaves this binding holding no view either.
        brokeNewsRule0View.setOnClickListener(null);
        brokeNewsRule0View = null;
        brokeNewsRule1View.setOnClickListener(null);
        brokeNewsRule1View = null;
        brokeNewsRule21View.setOnClickListener(null);
        brokeNewsRule21View = null;
        brokeNewsRule2View.setOnClickListener(null);
        brokeNewsRule2View = null;
        brokeNewsUnloginBtnView.setOnClickListener(null);
        brokeNewsUnloginBtnView = null;
        brokeNewsType1View.setOnClickListener(null);
        brokeNewsType1View = null;
        brokeNewsType2View.setOnClickListener(null);
        brokeNewsType2View = null;
        brokeNewsType3View.setOnClickListener(null);
        brokeNewsType3View = null;
        brokeNewsType4View.setOnClickListener(null);
        brokeNewsType4View = null;
        brokeNewsLoginBtnView.setOnClickListener(null);
        brokeNewsLoginBtnView = null;
        brokeNewsVideoDeleteView.setOnClickListener(null);
        brokeNewsVideoDeleteView = null;
        brokeNewsVideoView.setOnClickListener(null);
        brokeNewsVideoView = null;
        brokeNewsAudioTimeView.setOnClickListener(null);
        brokeNewsAudioTimeView = null;
        brokeNewsAudioDeleteView.setOnClickListener(null);
        brokeNewsAudioDeleteView = null;
        audioBtnRecordView.setOnClickListener(null);
        audioBtnRecordView = null;
        // Same view as the fragment's ivAudioBtnColse field, already nulled above.
        ivAudioBtnCloseView.setOnClickListener(null);
        ivAudioBtnCloseView = null;
        brokeNewsAddressView.setOnClickListener(null);
        brokeNewsAddressView = null;
    }
}
