/*
 * Holds typed references to the views of the pop_ad_view layout, so callers reach each one without
 * repeated lookups. Both inflate overloads end in bind, which finds sixteen child views by
 * resource id and builds the binding around the root only when all of them exist. The root must be
 * a FrameLayout. Every field is final and set once in the private constructor, so an instance is
 * either complete or never created. A missing view ends binding with a NullPointerException that
 * names it, and a root of another type fails the cast with a ClassCastException.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quarenex.orangenews.R;

public final class PopAdViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * ImageView found under R.id.ad_video_close. Like every public field here, it is non-null once
     * bind returns, because bind throws before the constructor runs if any lookup fails.
     */
    @NonNull
    public final ImageView adVideoClose;

    @NonNull
    public final ImageView adViewClose;

    @NonNull
    public final ImageView adViewImg;

    @NonNull
    public final TextView btnSponsorMore;

    @NonNull
    public final FrameLayout flAdPic;

    @NonNull
    public final FrameLayout flAdVideoTop;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final ImageView ivSponsorAvatar;

    @NonNull
    public final LinearLayout llSponsor;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvSponsor;

    /**
     * Player view from the Aliyun player library, found under R.id.video_view. If a view of
     * another class carries that id, the typed assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final AliyunVodPlayerView videoView;

    @NonNull
    public final FrameLayout viewPic;

    @NonNull
    public final ConstraintLayout viewVideo;

    @NonNull
    public final FrameLayout viewVideoRoot;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it
     * is null.
     */
    private PopAdViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView adVideoClose,
                             @NonNull ImageView adViewClose, @NonNull ImageView adViewImg,
                             @NonNull TextView btnSponsorMore, @NonNull FrameLayout flAdPic,
                             @NonNull FrameLayout flAdVideoTop, @NonNull ImageView ivImage,
                             @NonNull ImageView ivMask, @NonNull ImageView ivSponsorAvatar,
                             @NonNull LinearLayout llSponsor, @NonNull TextView textView,
                             @NonNull TextView tvSponsor, @NonNull AliyunVodPlayerView videoView,
                             @NonNull FrameLayout viewPic, @NonNull ConstraintLayout viewVideo,
                             @NonNull FrameLayout viewVideoRoot) {
        this.rootView = rootView;
        this.adVideoClose = adVideoClose;
        this.adViewClose = adViewClose;
        this.adViewImg = adViewImg;
        this.btnSponsorMore = btnSponsorMore;
        this.flAdPic = flAdPic;
        this.flAdVideoTop = flAdVideoTop;
        this.ivImage = ivImage;
        this.ivMask = ivMask;
        this.ivSponsorAvatar = ivSponsorAvatar;
        this.llSponsor = llSponsor;
        this.textView = textView;
        this.tvSponsor = tvSponsor;
        this.videoView = videoView;
        this.viewPic = viewPic;
        this.viewVideo = viewVideo;
        this.viewVideoRoot = viewVideoRoot;
    }

    /**
     * Returns the same root instance for the life of the binding. Callers add it to a parent
     * themselves unless inflate attached it.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static PopAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, since addView is then called on it.
     */
    @NonNull
    public static PopAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned View is the layout root rather than
        // the parent. A given parent still supplies the layout params, and the addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.pop_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static PopAdViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Lookups run in a fixed order and stop at the first null. The labeled break skips the
        // constructor and falls through to the exception below.
        missingId: {
            // Example: if only ad_view_img is absent, the first two lookups succeed, the third
            // sets id to R.id.ad_view_img and breaks, and the remaining thirteen lookups never
            // run.
            id = R.id.ad_video_close;
            ImageView adVideoClose = ViewBindings.findChildViewById(rootView, id);
            if (adVideoClose == null) {
                break missingId;
            }

            id = R.id.ad_view_close;
            ImageView adViewClose = ViewBindings.findChildViewById(rootView, id);
            if (adViewClose == null) {
                break missingId;
            }

            id = R.id.ad_view_img;
            ImageView adViewImg = ViewBindings.findChildViewById(rootView, id);
            if (adViewImg == null) {
                break missingId;
            }

            id = R.id.btn_sponsor_more;
            TextView btnSponsorMore = ViewBindings.findChildViewById(rootView, id);
            if (btnSponsorMore == null) {
                break missingId;
            }

            id = R.id.fl_ad_pic;
            FrameLayout flAdPic = ViewBindings.findChildViewById(rootView, id);
            if (flAdPic == null) {
                break missingId;
            }

            id = R.id.fl_ad_video_top;
            FrameLayout flAdVideoTop = ViewBindings.findChildViewById(rootView, id);
            if (flAdVideoTop == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.iv_sponsor_avatar;
            ImageView ivSponsorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivSponsorAvatar == null) {
                break missingId;
            }

            id = R.id.ll_sponsor;
            LinearLayout llSponsor = ViewBindings.findChildViewById(rootView, id);
            if (llSponsor == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_sponsor;
            TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsor == null) {
                break missingId;
            }

            id = R.id.video_view;
            AliyunVodPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_pic;
            FrameLayout viewPic = ViewBindings.findChildViewById(rootView, id);
            if (viewPic == null) {
                break missingId;
            }

            id = R.id.view_video;
            ConstraintLayout viewVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewVideo == null) {
                break missingId;
            }

            id = R.id.view_video_root;
            FrameLayout viewVideoRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewVideoRoot == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws a
            // ClassCastException here.
            return new PopAdViewBinding((FrameLayout) rootView, adVideoClose, adViewClose, adViewImg,
                    btnSponsorMore, flAdPic, flAdVideoTop, ivImage, ivMask, ivSponsorAvatar,
                    llSponsor, textView, tvSponsor, videoView, viewPic, viewVideo, viewVideoRoot);
        }
        // id holds the first lookup that returned null. The message carries its full resource
        // name, such as com.quarenex.orangenews:id/ad_video_close.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no throws clause, and a partly filled binding is never
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
