/*
 * Shows a bottom share sheet that lists share targets in a five-column grid and passes the current
 * title, link, text and image to ShareManager for the chosen target. Each constructor stores the
 * share fields and then builds the view and list through initView, so the poster entry appears
 * only if isShowPoster was set before that build. Picking the poster entry fills a hidden poster
 * view, waits for its image, snapshots it to a JPEG and swaps the grid to a shorter list; later
 * picks then share that bitmap with isPoster set. When the mask is off, show() dims the activity
 * window and the dismiss listener restores it.
 */
package com.quarenex.orangenews.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arc.fast.immersive.ImmersivePopupWindow;
import com.arc.fast.immersive.ImmersivePopupWindowConfig;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.base.ShareManager;
import com.quarenex.orangenews.bean.ShareInfo;
import com.quarenex.orangenews.bean.ShareItemBean;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.SimpleUtils;
import com.quarenex.orangenews.utils.SupportUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

/**
 * 分享 弹框2
 *  处理海报
 */
public class SharePopWindow2 extends ImmersivePopupWindow {

    private RecyclerView mRv;
    private View mMenuView;
    private View mPosterView;
    private View mBottomView;
    /**
     * Adapter for the grid; it starts on shareList and is handed sharePosterList once a poster has
     * been made.
     */
    private BaseRecycleAdapter<ShareItemBean, ViewHolder> shareAdapter;
    private ArrayList<ShareItemBean> shareList;
    ShareManager shareManager;
    private Activity activity;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    /**
     * Image URL given by the caller; createPoster overwrites it with the saved poster's file path.
     */
    private String shareImg;
    //海报
    private ArrayList<ShareItemBean> sharePosterList;
    private String newsTime;
    /**
     * Set only by createPoster after a snapshot succeeds, and copied into every ShareInfo built
     * after that.
     */
    private boolean isPoster = false;//是否带有海报
    /**
     * Read only inside initList, so it must be set before the view is built; the ShareParamsBean
     * constructor does this by calling setShareParamsBean first.
     */
    private boolean isShowPoster = false;//是否显示海报分享选项
    private View mFlPosterView;
    private View mSvPosterView;
    /**
     * Latest poster snapshot, null until a poster exists; the previous one is recycled before a
     * new one replaces it.
     */
    private Bitmap posterBitmap;
    private ImageView ivPoster;
    /**
     * When false, show() dims the activity window to 0.4 alpha and the dismiss listener sets it
     * back to 1; the default true leaves the window as is.
     */
    private boolean isMask = true;//是否显示蒙层


    /**
     * Appends the current time in milliseconds to type, or returns the time alone when type is
     * null; e.g. "img" gives "img" followed by the millisecond count.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Without a params bean, isShowPoster stays false, so the grid has no poster entry and
     * newsTime stays null.
     */
    public SharePopWindow2(Activity context) {
        super(context);
        activity = context;
        initView(context);
    }

    public SharePopWindow2(Activity context, ShareParamsBean paramsBean) {
        super(context);
        activity = context;
        setShareParamsBean(paramsBean);
        initView(activity);
    }

    /**
     * Also leaves isShowPoster false, so the poster entry is not offered.
     */
    public SharePopWindow2(Activity context, String shareUrl, String shareTitle, String content, String imgurl) {
        super(context);
        activity = context;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareContent = content;
        this.shareImg = imgurl;
        initView(activity);
    }

    /**
     * Reports each share outcome as a toast; its private constructor limits creation to the
     * enclosing class, which makes one in initView.
     */
    public static class ShareListener implements ShareManager.ActionListener {
        private ShareListener() {
        }

        @Override
        public void onComplete(String data, int guidingType) {
            ShareManager.showShareToast("分享成功");
        }

        @Override
        public void onError(String data, int guidingType, Throwable error) {
            ShareManager.showShareToast("分享失敗");
        }

        @Override
        public void onCancel(String data, int guidingType) {
            ShareManager.showShareToast("取消分享");
        }
    }

    private ShareListener shareListener;

    /**
     * Read both in show() and in the dismiss listener, so set it before show() to keep the dim and
     * its undo paired.
     */
    public void setMask(boolean mask) {
        isMask = mask;
    }

    private void initView(Activity context) {

        shareManager = ShareManager.create(2);
        shareListener = new ShareListener();
        //获取布局文件
        initViewSetting(context);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setClippingEnabled(true);
        this.setFocusable(true);
        //弹出窗体背景和动画效果
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.shareDialogSlideAnim);

        // Undoes the dim from show(); with the mask on nothing was dimmed, so nothing is restored.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isMask) {
                    mMenuView.setAlpha(1f);
                    WindowManager.LayoutParams params = context.getWindow().getAttributes();
                    params.alpha = 1f;
                    context.getWindow().setAttributes(params);
                }
            }
        });
    }

    /**
     * Only copies fields; called after construction it changes the shared content but cannot add
     * or remove the poster entry, because the list is built once in initList. A null bean throws
     * NullPointerException.
     */
    public void setShareParamsBean(ShareParamsBean paramsBean) {
        shareUrl = paramsBean.shareUrl;
        shareTitle = paramsBean.shareTitle;
        shareContent = paramsBean.shareContent;
        shareImg = paramsBean.shareImg;
        newsTime = paramsBean.time;
        isShowPoster = paramsBean.isShowPoster;
    }

    /**
     * 显示popupWindow
     *
     * @param parentView 父视图根据parentView和动画来选择显示和消失的位置
     */
    public void show(View parentView) {
        // Unlike show(), this never dims the window, even when the mask is off.
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    public void show() {
        showAtLocation(this.mMenuView, Gravity.BOTTOM, 0, 0);
        // With the mask off the activity window is drawn at 40% opacity behind the sheet until
        // dismissal.
        if (!isMask) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.4f;
            activity.getWindow().setAttributes(params);
        }

    }

    /**
     * Inflates without a parent and keeps the poster scroll view INVISIBLE rather than GONE;
     * INVISIBLE views are still measured and laid out, which newPoster relies on when it reads the
     * image's measured width.
     */
    private void initViewSetting(Activity context) {
        mMenuView = LayoutInflater.from(context).inflate(R.layout.popup_share_view, null);
        ivPoster = mMenuView.findViewById(R.id.iv_poster);
        mPosterView = mMenuView.findViewById(R.id.poster_view);
        mBottomView = mMenuView.findViewById(R.id.linearLayout);
        mFlPosterView = mMenuView.findViewById(R.id.fl_poster_root);
        mSvPosterView = mMenuView.findViewById(R.id.sv_poster);
        mSvPosterView.setVisibility(View.INVISIBLE);
        mRv = (RecyclerView) mMenuView.findViewById(R.id.share_recyclerView);
        // initList reads isShowPoster, so the share fields must already be set when this runs.
        initList();
        TextView siteTv = (TextView) mMenuView.findViewById(R.id.pop_view_colse);
        siteTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Builds both item lists and the grid. shareList has 8 items, or 9 with the poster entry
     * inserted after facebook, filling two rows as 5 + 4; sharePosterList has 6 and lacks email,
     * link and poster, so those targets are gone once a poster is made.
     */
    private void initList() {
        shareList = new ArrayList<ShareItemBean>();
        sharePosterList = new ArrayList<ShareItemBean>();
        shareList.add(new ShareItemBean("微信", R.mipmap.ico_wxp, "wechat"));
        shareList.add(new ShareItemBean("朋友圈", R.mipmap.ico_wxq, "wechatCircle"));
        shareList.add(new ShareItemBean("Whatapp", R.mipmap.ico_whatapp, "Whatapp"));
        shareList.add(new ShareItemBean("facebook", R.mipmap.ico_fb, "facebook"));
        if (isShowPoster) {
            shareList.add(new ShareItemBean("海報分享", R.mipmap.icon_poster, "poster"));
        }
        shareList.add(new ShareItemBean("新浪微博", R.mipmap.ico_sina, "weibo"));
        shareList.add(new ShareItemBean("郵件", R.mipmap.ico_email, "email"));
        shareList.add(new ShareItemBean("複製鏈接", R.mipmap.ico_copy, "link"));
        shareList.add(new ShareItemBean("更多", R.mipmap.ico_more, "more"));

        sharePosterList.add(new ShareItemBean("微信", R.mipmap.ico_wxp, "wechat"));
        sharePosterList.add(new ShareItemBean("朋友圈", R.mipmap.ico_wxq, "wechatCircle"));
        sharePosterList.add(new ShareItemBean("Whatapp", R.mipmap.ico_whatapp, "Whatapp"));
        sharePosterList.add(new ShareItemBean("facebook", R.mipmap.ico_fb, "facebook"));
        sharePosterList.add(new ShareItemBean("新浪微博", R.mipmap.ico_sina, "weibo"));
        sharePosterList.add(new ShareItemBean("更多", R.mipmap.ico_more, "more"));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
        mRv.setLayoutManager(gridLayoutManager);
        mRv.setItemAnimator(new DefaultItemAnimator());
        // Leaves every offset at the default of zero, so items get no extra spacing.
        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });

        shareAdapter = new BaseRecycleAdapter<ShareItemBean, ViewHolder>(activity, R.layout.share_recycleritem, shareList) {
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {

                ShareItemBean sharebean = getData().get(holder.getLayoutPosition());
                holder.mImageView.setImageResource(sharebean.icon);
                holder.mTextView.setText(sharebean.name);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Runs for every pick, poster included, when the stored login flag is "1",
                        // before any share starts.
                        if (PreUtils.getString("isLogin", "").equals("1")) {
                            ShareManager.shareJiFen();
                        }
                        // Position is read at click time, so after the adapter switches to
                        // sharePosterList the item comes from the current list.
                        final int pos = holder.getLayoutPosition();
                        ShareItemBean shareItemBean = getItem(pos);
                        String type = shareItemBean.platName;
                        // The poster pick keeps the popup open because the poster is drawn inside
                        // it.
                        if (!"poster".equals(type)) {
                            dismiss();
                        }
                        //分享
                        String shareImgUrl = CommUtils.getAliyunOssResizeImage(shareImg, Constant.ALI_PIC_W_320);
                        // Takes the fields as they are at click time; posterBitmap is null and
                        // isPoster false until createPoster succeeds.
                        ShareInfo shareInfo = new ShareInfo(shareTitle, shareUrl, shareContent, shareImgUrl, posterBitmap, isPoster);
                        switch (type) {
                            case "wechat":
                                shareInfo.shareImg = CommUtils.getAliyunOssResizeImage(shareImg, "180");
                                shareManager.shareWechat(activity, 2, shareInfo, shareListener);
                                break;
                            case "wechatCircle":
                                shareInfo.shareImg = CommUtils.getAliyunOssResizeImage(shareImg, "180");
                                shareManager.shareWechat(activity, 1, shareInfo, shareListener);
                                break;
                            case "weibo":
                                shareManager.shareToWeiBo(activity, shareInfo, shareListener);
                                break;
                            case "Whatapp":
                                shareManager.shareToWhatApp(activity, shareInfo, shareListener);
                                break;
                            case "facebook":
                                shareManager.shareToFacebook(activity, shareInfo, shareListener);
                                break;
                            case "email":
                                ShareManager.shareToEmail(activity, shareInfo);
                                break;
                            case "link":
                                ShareManager.shareToLink(activity, shareInfo);
                                break;
                            case "more":
                                ShareManager.shareToMore(activity, shareInfo);
                                break;
                            case "poster":
                                // Deferred through the poster view's message queue, so newPoster
                                // runs after the current click handling rather than inside it.
                                mPosterView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        newPoster();
                                    }
                                });
                                break;
                        }
                    }
                });
            }

            @Override
            public ViewHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new ViewHolder(itemView);
            }
        };

        mRv.setAdapter(shareAdapter);

    }

    //创建海报 触发
    private void newPoster() {
        // Reveals the poster area; with an empty shareImg the image view is hidden and the
        // snapshot is taken at once.
        mSvPosterView.setVisibility(View.VISIBLE);
        TextView tvPosterTitle = mPosterView.findViewById(R.id.tv_title);
        TextView tvPosterTime = mPosterView.findViewById(R.id.tv_time);
        TextView tvPosterDes = mPosterView.findViewById(R.id.tv_des);
        ImageView ivNewImage = mPosterView.findViewById(R.id.iv_new_image);
        // Gives the image box a 16:9 shape from its measured width; e.g. a width of 640 px gives a
        // height of 360 px.
        ivNewImage.getLayoutParams().height = ivNewImage.getMeasuredWidth() * 9 / 16;
        tvPosterTitle.setText(shareTitle);
        tvPosterTime.setText(newsTime);
        tvPosterDes.setText(shareContent);
        if (!TextUtils.isEmpty(shareImg)) {
            String url = CommUtils.getAliyunOssResizeImage(shareImg, Constant.ALI_PIC_W_480);
            // The snapshot is taken only after the image arrives, so it includes the picture. If
            // the image fails to load, a text-only poster is made instead.
            GlideUtils.load(activity, url, R.mipmap.ic_default_1, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    ivNewImage.setImageDrawable(resource);
                    createPoster();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    ivNewImage.setVisibility(View.GONE);
                    createPoster();
                }
            });
        } else {
            ivNewImage.setVisibility(View.GONE);
            createPoster();
        }


    }


    //生成海报 bitmap 并保存
    private void createPoster() {
        // Keeps only the newest poster: the folder under the app's pictures directory is created
        // if absent and emptied before each save.
        File file = new File(SupportUtils.getAppFileDir(Environment.DIRECTORY_PICTURES), "poster");
        FileUtils.createOrExistsDir(file);
        //删除目录下的所有文件
        FileUtils.deleteAllInDir(file);
        // Frees the previous snapshot before taking a new one so repeated posters do not keep old
        // bitmaps in memory.
        if (posterBitmap != null && !posterBitmap.isRecycled()) {
            posterBitmap.recycle();
            posterBitmap = null;
        }
        // Renders the poster frame as it is laid out now; a null result leaves isPoster, shareImg
        // and the list unchanged, with the old bitmap already released.
        posterBitmap = SimpleUtils.getBitmapForView(mFlPosterView);
        if (posterBitmap != null) {
            // Timestamped name, e.g. "poster" followed by the current millis and ".jpg".
            File posterfile = new File(file, "poster" + System.currentTimeMillis() + ".jpg");
            ImageUtils.save(posterBitmap, posterfile, Bitmap.CompressFormat.JPEG);
            // From here shareImg points at the saved JPEG, and the grid shows sharePosterList,
            // whose picks carry the bitmap.
            shareImg = posterfile.getAbsolutePath();
            isPoster = true;
            shareAdapter.update(sharePosterList);
        }
    }


    /**
     * Compresses to PNG in memory; PNG is lossless, so quality 100 has no effect. The bitmap is
     * recycled only after compress, since a recycled bitmap cannot be compressed, and the caller
     * must not use it afterwards when needRecycle is true.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the bytes were already copied out
            // above.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public enum SHARE_TYPE {
        // 微信聊天界面
        Type_WXSceneSession,
        // 微信朋友圈
        Type_WXSceneTimeline
    }

    @NonNull
    @Override
    public ImmersivePopupWindowConfig getImmersivePopupWindowConfig(@NonNull Context context) {
        // Uses the library's bottom-popup preset, clears the status-bar foreground color and turns
        // off the background animator.
        ImmersivePopupWindowConfig immersivePopupWindowConfig = ImmersivePopupWindowConfig.createBottomPopupWindow(context);
        immersivePopupWindowConfig.setLightStatusBarForegroundColor(null);
        immersivePopupWindowConfig.setEnableBackgroundAnimator(false);
        return immersivePopupWindowConfig;
    }

    /**
     * Holds the icon and label views of one share_recycleritem row, looked up once when the row is
     * created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mImageView;
        public TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.sharetxt);
            mImageView = itemView.findViewById(R.id.shareimg);

        }
    }
}
