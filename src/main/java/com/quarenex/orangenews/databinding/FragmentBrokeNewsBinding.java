/*
 * Binds the broke-news layout, whose LinearLayout root holds 32 required child views, and exposes
 * each one as a public final field. Callers create it through inflate, which inflates the layout
 * and hands the root to bind, or call bind directly on a root that is already inflated. bind looks
 * up every child in a fixed order and builds the binding only when all are present. The first
 * absent id stops the walk and becomes the message of a NullPointerException. The binding holds
 * only the views it was given and keeps no other state.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.quarenex.orangenews.ui.widget.audiorecorder.AudioRecorderButton;

public final class FragmentBrokeNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Project widget held by its own type; bind's generic lookup casts to it, so the layout must
   * declare this class, or a subclass, under audio_btn_record.
   */
  @NonNull
  public final AudioRecorderButton audioBtnRecord;

  @NonNull
  public final RelativeLayout audioRecordLl;

  @NonNull
  public final TextView brokeNewsAddress;

  @NonNull
  public final RelativeLayout brokeNewsAudio;

  @NonNull
  public final ImageView brokeNewsAudioDelete;

  @NonNull
  public final ImageView brokeNewsAudioImg;

  @NonNull
  public final TextView brokeNewsAudioTime;

  @NonNull
  public final LinearLayout brokeNewsBottomView;

  @NonNull
  public final CheckBox brokeNewsCb;

  @NonNull
  public final RelativeLayout brokeNewsContent;

  @NonNull
  public final EditText brokeNewsDesc;

  @NonNull
  public final TextView brokeNewsLoginBtn;

  @NonNull
  public final LinearLayout brokeNewsLoginLl;

  /**
   * This class sets no adapter on the list; whoever owns the binding has to supply one.
   */
  @NonNull
  public final RecyclerView brokeNewsPicRecy;

  @NonNull
  public final TextView brokeNewsRule0;

  @NonNull
  public final TextView brokeNewsRule1;

  @NonNull
  public final TextView brokeNewsRule2;

  @NonNull
  public final TextView brokeNewsRule21;

  /**
   * Another project widget kept under its own type, so its extra methods are reachable without a
   * cast; bind fails with ClassCastException if a plain EditText sits under broke_news_title.
   */
  @NonNull
  public final EditTextClearView brokeNewsTitle;

  @NonNull
  public final TextView brokeNewsType1;

  @NonNull
  public final TextView brokeNewsType2;

  @NonNull
  public final TextView brokeNewsType3;

  @NonNull
  public final TextView brokeNewsType4;

  @NonNull
  public final LinearLayout brokeNewsTypeLl;

  @NonNull
  public final TextView brokeNewsUnloginBtn;

  @NonNull
  public final LinearLayout brokeNewsUnloginLl;

  @NonNull
  public final RelativeLayout brokeNewsVideo;

  @NonNull
  public final ImageView brokeNewsVideoDelete;

  @NonNull
  public final ImageView brokeNewsVideoImg;

  @NonNull
  public final ImageView ivAudioBtnColse;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; it takes the root plus the 32 children in the same order bind finds them.
   */
  private FragmentBrokeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull AudioRecorderButton audioBtnRecord, @NonNull RelativeLayout audioRecordLl,
      @NonNull TextView brokeNewsAddress, @NonNull RelativeLayout brokeNewsAudio,
      @NonNull ImageView brokeNewsAudioDelete, @NonNull ImageView brokeNewsAudioImg,
      @NonNull TextView brokeNewsAudioTime, @NonNull LinearLayout brokeNewsBottomView,
      @NonNull CheckBox brokeNewsCb, @NonNull RelativeLayout brokeNewsContent,
      @NonNull EditText brokeNewsDesc, @NonNull TextView brokeNewsLoginBtn,
      @NonNull LinearLayout brokeNewsLoginLl, @NonNull RecyclerView brokeNewsPicRecy,
      @NonNull TextView brokeNewsRule0, @NonNull TextView brokeNewsRule1,
      @NonNull TextView brokeNewsRule2, @NonNull TextView brokeNewsRule21,
      @NonNull EditTextClearView brokeNewsTitle, @NonNull TextView brokeNewsType1,
      @NonNull TextView brokeNewsType2, @NonNull TextView brokeNewsType3,
      @NonNull TextView brokeNewsType4, @NonNull LinearLayout brokeNewsTypeLl,
      @NonNull TextView brokeNewsUnloginBtn, @NonNull LinearLayout brokeNewsUnloginLl,
      @NonNull RelativeLayout brokeNewsVideo, @NonNull ImageView brokeNewsVideoDelete,
      @NonNull ImageView brokeNewsVideoImg, @NonNull ImageView ivAudioBtnColse,
      @NonNull ImageView ivDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioBtnRecord = audioBtnRecord;
    this.audioRecordLl = audioRecordLl;
    this.brokeNewsAddress = brokeNewsAddress;
    this.brokeNewsAudio = brokeNewsAudio;
    this.brokeNewsAudioDelete = brokeNewsAudioDelete;
    this.brokeNewsAudioImg = brokeNewsAudioImg;
    this.brokeNewsAudioTime = brokeNewsAudioTime;
    this.brokeNewsBottomView = brokeNewsBottomView;
    this.brokeNewsCb = brokeNewsCb;
    this.brokeNewsContent = brokeNewsContent;
    this.brokeNewsDesc = brokeNewsDesc;
    this.brokeNewsLoginBtn = brokeNewsLoginBtn;
    this.brokeNewsLoginLl = brokeNewsLoginLl;
    this.brokeNewsPicRecy = brokeNewsPicRecy;
    this.brokeNewsRule0 = brokeNewsRule0;
    this.brokeNewsRule1 = brokeNewsRule1;
    this.brokeNewsRule2 = brokeNewsRule2;
    this.brokeNewsRule21 = brokeNewsRule21;
    this.brokeNewsTitle = brokeNewsTitle;
    this.brokeNewsType1 = brokeNewsType1;
    this.brokeNewsType2 = brokeNewsType2;
    this.brokeNewsType3 = brokeNewsType3;
    this.brokeNewsType4 = brokeNewsType4;
    this.brokeNewsTypeLl = brokeNewsTypeLl;
    this.brokeNewsUnloginBtn = brokeNewsUnloginBtn;
    this.brokeNewsUnloginLl = brokeNewsUnloginLl;
    this.brokeNewsVideo = brokeNewsVideo;
    this.brokeNewsVideoDelete = brokeNewsVideoDelete;
    this.brokeNewsVideoImg = brokeNewsVideoImg;
    this.ivAudioBtnColse = ivAudioBtnColse;
    this.ivDetail = ivDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root passed to bind; the LinearLayout return type narrows the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static FragmentBrokeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; with attachToRoot false the inflater returns the
    // layout root itself rather than the parent, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_broke_news, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any View whose descendants carry all 32 ids; the root itself must also be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentBrokeNewsBinding bind(@NonNull View rootView) {
    // A missing child view records its id and breaks out to the error below.
    int id;
    // The label and the later String local share the name missingId; Java keeps labels and
    // variables in separate namespaces, so they don't clash.
    missingId: {
      // Setting id before each lookup means that when a lookup fails, id already names the failing
      // view; this order also decides which id is reported if several are missing.
      id = R.id.audio_btn_record;
      // findChildViewById is generic, so the cast to AudioRecorderButton happens at this
      // assignment; a view of another type under this id throws ClassCastException rather than
      // giving null.
      AudioRecorderButton audioBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (audioBtnRecord == null) {
        break missingId;
      }

      id = R.id.audio_record_ll;
      RelativeLayout audioRecordLl = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordLl == null) {
        break missingId;
      }

      id = R.id.broke_news_address;
      TextView brokeNewsAddress = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsAddress == null) {
        break missingId;
      }

      id = R.id.broke_news_audio;
      RelativeLayout brokeNewsAudio = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsAudio == null) {
        break missingId;
      }

      id = R.id.broke_news_audio_delete;
      ImageView brokeNewsAudioDelete = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsAudioDelete == null) {
        break missingId;
      }

      id = R.id.broke_news_audio_img;
      ImageView brokeNewsAudioImg = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsAudioImg == null) {
        break missingId;
      }

      id = R.id.broke_news_audio_time;
      TextView brokeNewsAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsAudioTime == null) {
        break missingId;
      }

      id = R.id.broke_news_bottom_view;
      LinearLayout brokeNewsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsBottomView == null) {
        break missingId;
      }

      id = R.id.broke_news_cb;
      CheckBox brokeNewsCb = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsCb == null) {
        break missingId;
      }

      id = R.id.broke_news_content;
      RelativeLayout brokeNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsContent == null) {
        break missingId;
      }

      // Example: if the layout lacks broke_news_desc, the first ten lookups succeed, id is set to
      // R.id.broke_news_desc, this lookup returns null, and the break leads to "Missing required
      // view with ID: " followed by that id's resource name.
      id = R.id.broke_news_desc;
      EditText brokeNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDesc == null) {
        break missingId;
      }

      id = R.id.broke_news_login_btn;
      TextView brokeNewsLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsLoginBtn == null) {
        break missingId;
      }

      id = R.id.broke_news_login_ll;
      LinearLayout brokeNewsLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsLoginLl == null) {
        break missingId;
      }

      id = R.id.broke_news_pic_recy;
      RecyclerView brokeNewsPicRecy = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsPicRecy == null) {
        break missingId;
      }

      id = R.id.broke_news_rule_0;
      TextView brokeNewsRule0 = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsRule0 == null) {
        break missingId;
      }

      id = R.id.broke_news_rule_1;
      TextView brokeNewsRule1 = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsRule1 == null) {
        break missingId;
      }

      id = R.id.broke_news_rule_2;
      TextView brokeNewsRule2 = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsRule2 == null) {
        break missingId;
      }

      id = R.id.broke_news_rule_21;
      TextView brokeNewsRule21 = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsRule21 == null) {
        break missingId;
      }

      // The generic cast here targets EditTextClearView, so the layout must use that widget under
      // broke_news_title.
      id = R.id.broke_news_title;
      EditTextClearView brokeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsTitle == null) {
        break missingId;
      }

      id = R.id.broke_news_type_1;
      TextView brokeNewsType1 = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsType1 == null) {
        break missingId;
      }

      id = R.id.broke_news_type_2;
      TextView brokeNewsType2 = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsType2 == null) {
        break missingId;
      }

      id = R.id.broke_news_type_3;
      TextView brokeNewsType3 = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsType3 == null) {
        break missingId;
      }

      id = R.id.broke_news_type_4;
      TextView brokeNewsType4 = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsType4 == null) {
        break missingId;
      }

      id = R.id.broke_news_type_ll;
      LinearLayout brokeNewsTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsTypeLl == null) {
        break missingId;
      }

      id = R.id.broke_news_unlogin_btn;
      TextView brokeNewsUnloginBtn = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsUnloginBtn == null) {
        break missingId;
      }

      id = R.id.broke_news_unlogin_ll;
      LinearLayout brokeNewsUnloginLl = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsUnloginLl == null) {
        break missingId;
      }

      id = R.id.broke_news_video;
      RelativeLayout brokeNewsVideo = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsVideo == null) {
        break missingId;
      }

      id = R.id.broke_news_video_delete;
      ImageView brokeNewsVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsVideoDelete == null) {
        break missingId;
      }

      id = R.id.broke_news_video_img;
      ImageView brokeNewsVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsVideoImg == null) {
        break missingId;
      }

      id = R.id.iv_audio_btn_colse;
      ImageView ivAudioBtnColse = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBtnColse == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      // Last of the 32 checks; passing it means every constructor argument below is non-null.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The only exit that returns a binding; the root cast throws ClassCastException if the
      // layout root isn't a LinearLayout.
      return new FragmentBrokeNewsBinding((LinearLayout) rootView, audioBtnRecord, audioRecordLl,
          brokeNewsAddress, brokeNewsAudio, brokeNewsAudioDelete, brokeNewsAudioImg,
          brokeNewsAudioTime, brokeNewsBottomView, brokeNewsCb, brokeNewsContent, brokeNewsDesc,
          brokeNewsLoginBtn, brokeNewsLoginLl, brokeNewsPicRecy, brokeNewsRule0, brokeNewsRule1,
          brokeNewsRule2, brokeNewsRule21, brokeNewsTitle, brokeNewsType1, brokeNewsType2,
          brokeNewsType3, brokeNewsType4, brokeNewsTypeLl, brokeNewsUnloginBtn,
          brokeNewsUnloginLl, brokeNewsVideo, brokeNewsVideoDelete, brokeNewsVideoImg,
          ivAudioBtnColse, ivDetail, tvTitle);
    }
    // Reached only by a break, so id holds exactly the first missing view's id, and
    // getResourceName yields its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name; if only tv_title is absent, it
    // ends in ":id/tv_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
