/*
 * A bottom-sheet dialog that shows a grid of share targets for one news item, with an optional
 * poster mode. The share fields are set through a constructor or setShareParamsBean before show;
 * onSaveInstanceState and onCreate carry them across recreation, and onViewCreated finds the views
 * and builds the grid. A tap on a target is routed through getImageOk to a ShareManager call, and
 * every target except "poster" closes the dialog first. Choosing "poster" keeps the dialog open,
 * fills a hidden poster layout, captures it to a JPEG and points shareImg at that file. It then
 * sets isPoster and swaps the grid to a shorter target list, so the next tap shares the poster
 * image.
 */
package com.quarenex.orangenews.ui.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.arc.fast.immersive.ImmersiveDialog;
import com.arc.fast.immersive.ImmersiveDialogConfig;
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
import com.quarenex.orangenews.utils.TldUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class SharePopWindow extends ImmersiveDialog {

    public enum SHARE_TYPE {
        Type_WXSceneSession, Type_WXSceneTimeline
    }
    private BaseRecycleAdapter<ShareItemBean, ViewHolder> shareAdapter;
    private RecyclerView mRv;
    private View mMenuView;
    private View mBottomView;
    private View mPosterView;
    private View mFlPosterView;
    private View mSvPosterView;
    private ImageView ivPoster;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImg;
    private String newsTime;
    /**
     * Holds the latest captured poster. It is recycled before each new capture and goes into every
     * ShareInfo built in getImageOk.
     */
    private Bitmap posterBitmap;
    /**
     * Stays false until createPoster saves a poster; from then on every ShareInfo marks the share
     * as a poster share.
     */
    private boolean isPoster = false;
    ShareManager shareManager;
    private Activity activity;

    /**
     * Read once by initList when the view is built, so it has to be set before the dialog is shown
     * for the poster target to appear in the grid.
     */
    private boolean isShowPoster=false;
    /**
     * Shows one toast per outcome, with the same text whatever the platform or action.
     */
    public static class ShareListener implements ShareManager.ActionListener {
        @Override
        public void onError(String plat, int action, Throwable t) {
            ShareManager.showShareToast("分享失敗");
        }

        @Override
        public void onCancel(String plat, int action) {
            ShareManager.showShareToast("取消分享");
        }

        @Override
        public void onComplete(String plat, int action) {
            ShareManager.showShareToast("分享成功");
        }
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public ImageView mImageView;
        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.sharetxt);
            mImageView = itemView.findViewById(R.id.shareimg);
        }
    }
    private ShareListener shareListener;
    private ArrayList<ShareItemBean> shareList;
    private ArrayList<ShareItemBean> sharePosterList;

    /**
     * The system recreates the dialog through this constructor after a rotation or a process
     * restore; onCreate then takes the activity and the share back.
     */
    public SharePopWindow() {
    }

    /**
     * Only the host is set here; the share fields stay null until setShareParamsBean is called.
     */
    public SharePopWindow(Activity activity) {
        this.activity= activity;
    }

    public SharePopWindow(Activity activity,String shareUrl, String shareTitle, String shareContent, String shareImg) {
        this.activity= activity;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImg = shareImg;

    }

    /**
     * The bean has to be non-null, because setShareParamsBean reads its fields directly.
     */
    public SharePopWindow(Activity activity, ShareParamsBean bean) {
        this.activity=activity;
        setShareParamsBean(bean);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the no-argument constructor has run, so activity is null and the host
        // activity is taken from the fragment instead.
        if (activity == null) {
            activity = requireActivity();
        }
        // Restores the six values written in onSaveInstanceState; the keys in both methods have to
        // match.
        if (savedInstanceState != null) {
            shareUrl = savedInstanceState.getString("shareUrl");
            shareTitle = savedInstanceState.getString("shareTitle");
            shareContent = savedInstanceState.getString("shareContent");
            shareImg = savedInstanceState.getString("shareImg");
            newsTime = savedInstanceState.getString("newsTime");
            isShowPoster = savedInstanceState.getBoolean("isShowPoster");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("shareUrl", shareUrl);
        outState.putString("shareTitle", shareTitle);
        outState.putString("shareContent", shareContent);
        outState.putString("shareImg", shareImg);
        outState.putString("newsTime", newsTime);
        outState.putBoolean("isShowPoster", isShowPoster);
    }

    @Nullable
    @Override
    public ImmersiveDialogConfig getImmersiveDialogConfig() {
        return ImmersiveDialogConfig.createBottomDialogConfig();
    }

    @Override
    public int getLayoutId() {
        return  R.layout.popup_share_view;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState ) {
        super.onViewCreated(view, savedInstanceState);
        // The inflated root; every later findViewById goes through this field.
        mMenuView = view;
        initView();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setMask(boolean isMask) {
    }
    private void initView() {
        // A ShareManager and a listener are built each time the view is created, and every grid
        // tap in that view reuses them.
        shareManager = ShareManager.create(2);
        shareListener = new ShareListener();
        //初始化界面点击事件
        initViewSetting();
    }

    private void initViewSetting() {
        ivPoster = mMenuView.findViewById(R.id.iv_poster);
        mPosterView = mMenuView.findViewById(R.id.poster_view);
        mBottomView = mMenuView.findViewById(R.id.linearLayout);
        // 生成海报布局
        mFlPosterView = mMenuView.findViewById(R.id.fl_poster_root);
        mSvPosterView = mMenuView.findViewById(R.id.sv_poster);
        // INVISIBLE rather than GONE keeps the poster views laid out and measured. newPoster reads
        // a measured width from them, and createPoster draws mFlPosterView.
        mSvPosterView.setVisibility(View.INVISIBLE);

        mRv = mMenuView.findViewById(R.id.share_recyclerView);

        initList();

        int navigation = ScreenUtils.getNavigationBarHeight(activity);
        TextView popView = mMenuView.findViewById(R.id.pop_view_colse);
        // When a navigation bar has height, the close button gets that height as its bottom margin
        // so it sits above the bar.
        if ( navigation > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) popView.getLayoutParams();
            params.bottomMargin = navigation;
        }

        popView.setOnClickListener(v -> dismiss());
    }


    public void show() {
        // The dialog opens only when the host is a FragmentActivity; with any other activity, or
        // none, the call does nothing.
        if (activity instanceof FragmentActivity) {
            show(((FragmentActivity) activity).getSupportFragmentManager(),"shareDialog");
        }
    }
    public void setShareParamsBean(ShareParamsBean bean) {
        this.shareUrl = bean.shareUrl;
        this.shareTitle = bean.shareTitle;
        this.shareContent = bean.shareContent;
        this.shareImg = bean.shareImg;
        this.newsTime  = bean.time;
        this.isShowPoster = bean.isShowPoster;
    }

    /**
     * Builds two target lists whose platName strings are the keys switched on in getImageOk. The
     * main list has 8 entries, or 9 when isShowPoster adds "poster" after facebook. The poster
     * list has 6 entries and leaves out poster, email and link.
     */
    private void initList() {
        shareList = new ArrayList<>();
        sharePosterList = new ArrayList<>();
        ShareItemBean wx = new ShareItemBean("微信", R.mipmap.ico_wxp, "wechat");
        shareList.add(wx);

        ShareItemBean wxq = new ShareItemBean("朋友圈", R.mipmap.ico_wxq, "wechatCircle");
        shareList.add(wxq);

        ShareItemBean whatapp = new ShareItemBean("Whatapp", R.mipmap.ico_whatapp, "Whatapp");
        shareList.add(whatapp);

        ShareItemBean fb = new ShareItemBean("facebook", R.mipmap.ico_fb, "facebook");
        shareList.add(fb);
        if (isShowPoster) {
            ShareItemBean poster = new ShareItemBean("海報分享", R.mipmap.icon_poster, "poster");
            shareList.add(poster);
        }

        ShareItemBean wb = new ShareItemBean("新浪微博", R.mipmap.ico_sina, "weibo");
        shareList.add(wb);

        ShareItemBean emil = new ShareItemBean("郵件", R.mipmap.ico_email, "email");
        shareList.add(emil);


        ShareItemBean link = new ShareItemBean("複製鏈接", R.mipmap.ico_copy, "link");
        shareList.add(link);

        ShareItemBean more = new ShareItemBean("更多", R.mipmap.ico_more, "more");
        shareList.add(more);

        // 海報分享列表
        ShareItemBean wx2 = new ShareItemBean("微信", R.mipmap.ico_wxp, "wechat");
        sharePosterList.add(wx2);

        ShareItemBean wxq2 = new ShareItemBean("朋友圈", R.mipmap.ico_wxq, "wechatCircle");
        sharePosterList.add(wxq2);

        ShareItemBean whatapp2 = new ShareItemBean("Whatapp", R.mipmap.ico_whatapp, "Whatapp");
        sharePosterList.add(whatapp2);

        ShareItemBean fb2 = new ShareItemBean("facebook", R.mipmap.ico_fb, "facebook");
        sharePosterList.add(fb2);

        ShareItemBean wb2 = new ShareItemBean("新浪微博", R.mipmap.ico_sina, "weibo");
        sharePosterList.add(wb2);

        ShareItemBean more2 = new ShareItemBean("更多", R.mipmap.ico_more, "more");
        sharePosterList.add(more2);


        // With five columns, the 9-entry main list fills rows of 5 and 4, and the 6-entry poster
        // list fills rows of 5 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        mRv.setLayoutManager(layoutManager);
        mRv.setItemAnimator(new DefaultItemAnimator());

        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        //设置适配器
        shareAdapter =  new BaseRecycleAdapter<ShareItemBean, ViewHolder>(activity, R.layout.share_recycleritem, shareList) {

            @NonNull
            @Override
            public ViewHolder onCreateVH(ViewGroup parent, int position, View item) {
                return new ViewHolder(item);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {

                // The item is looked up by the holder's layout position, not the position
                // argument, against the adapter's current data.
                ShareItemBean item = getData().get(holder.getLayoutPosition());
                holder.mImageView.setImageResource(item.icon);
                holder.mTextView.setText(item.name);

                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // 分享獲取积分
                        if (PreUtils.getString("isLogin","").equals("1")) {
                            // Runs only when the stored isLogin string equals "1". It happens
                            // before the share starts and whatever the share's outcome.
                            ShareManager.shareJiFen();
                        }
                        // The position is read at click time, so it resolves against whichever
                        // list the adapter holds now, including the poster list after a swap.
                        int position = holder.getLayoutPosition();

                        String clickPlatName = getItem(position).platName;
                        // The dialog stays open only for "poster", because the poster layout
                        // inside it has to stay on screen to be filled and captured.
                        if (!"poster".equals(clickPlatName)) {
                            dismiss();
                        }
                        String imageUrl = CommUtils.getAliyunOssResizeImage(shareImg, Constant.ALI_PIC_W_320);
                        // The stripped title is written back into shareTitle, so both the
                        // ShareInfo and the poster text use it.
                        setShareTitle(SharePopWindow.this, TldUtil.removeTlds(shareTitle));
                        getImageOk(clickPlatName, imageUrl, shareListener);
                    }
                });
            }

        };


        mRv.setAdapter(shareAdapter);
    }

    private void getImageOk(String clickPlatName, String imageUrl, final ShareListener shareListener) {


        //分享操作
        ShareInfo shareInfo = new ShareInfo(shareTitle, shareUrl, shareContent, imageUrl, posterBitmap, isPoster);
        // ShareInfo copies the current fields, including posterBitmap and isPoster, so after a
        // capture every branch receives the poster. The two chat branches replace shareImg with a
        // separately resized URL and differ only in the int they pass to shareWechat. Email, link
        // and more are static calls without the listener, so they show no outcome toast, and any
        // unknown name does nothing.
        switch (clickPlatName) {
            case "wechatCircle":
                shareInfo.shareImg = CommUtils.getAliyunOssResizeImage(shareImg, "180");
                shareManager.shareWechat(getActivity(this), 1, shareInfo,shareListener);
                break;
            case "wechat":
                //剪切圖片，防止過大
                shareInfo.shareImg = CommUtils.getAliyunOssResizeImage(shareImg, "180");
                shareManager.shareWechat(getActivity(this), 2, shareInfo, shareListener);
                break;
            case "Whatapp":
                shareManager.shareToWhatApp(getActivity(this), shareInfo, shareListener);
                break;
            case "facebook":
                shareManager.shareToFacebook(getActivity(this), shareInfo, shareListener);
                break;
            case "weibo":
                shareManager.shareToWeiBo(getActivity(this), shareInfo, shareListener);
                break;
            case "email":
                ShareManager.shareToEmail(getActivity(this), shareInfo);
                break;
            case "link":
                ShareManager.shareToLink(getActivity(this), shareInfo);
                break;
            case "more":
                ShareManager.shareToMore(getActivity(this), shareInfo);
                break;
            case "poster":
                // Posting to the poster view's queue makes newPoster run after the click callback
                // has returned, on a later pass of the main thread.
                getPosterView(SharePopWindow.this).post(new Runnable() {
                    @Override
                    public void run() {
                        triggerNewPoster(SharePopWindow.this);
                    }
                });

                break;
            default:
                break;
        }
    }

    public static Activity getActivity(SharePopWindow sharePopWindow) {
        return sharePopWindow.activity;
    }

    /**
     * Compresses the bitmap in memory as PNG, for which the quality value of 100 has no effect.
     * With needRecycle set, the bitmap is recycled after compression, so the caller must not draw
     * it afterwards. A failure to close the stream is only logged.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 用時間戳生成分享ID
     */
    private String buildTransaction(String type) {
        // A null type gives just the current millisecond count. A type of "img" gives "img"
        // followed by that count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shows the poster area and fills its text fields from the current share fields, then captures
     * it.
     */
    private void newPoster() {
        mSvPosterView.setVisibility(View.VISIBLE);

        TextView mPosterTitle = (TextView) mPosterView.findViewById(R.id.tv_title);

        TextView mPosterTime = (TextView) mPosterView.findViewById(R.id.tv_time);

        TextView mPosterContext = (TextView) mPosterView.findViewById(R.id.tv_des);

        ImageView ivImageView = mPosterView.findViewById(R.id.iv_new_image);

        ViewGroup.LayoutParams layoutParams = ivImageView.getLayoutParams();

        // Gives the image a 16:9 shape from the width measured in the last layout pass. A measured
        // width of 640 gives a height of 360, and a width that has never been measured gives 0.
        layoutParams.height = ivImageView.getMeasuredWidth() * 9 / 16;

        mPosterTitle.setText(shareTitle);
        mPosterTime.setText(newsTime);
        mPosterContext.setText(shareContent);

        // With an image, the poster is captured only after the image has loaded into the view; if
        // it fails to load, the image area is hidden and a text-only poster is captured instead.
        // Without one, the image area is hidden and the capture runs at once.
        if (!TextUtils.isEmpty(shareImg)) {

            String url = CommUtils.getAliyunOssResizeImage(shareImg, Constant.ALI_PIC_W_480);

            // The capture waits for the image load; the default mipmap is passed along with the
            // URL to GlideUtils.load.
            GlideUtils.load(activity, url, R.mipmap.ic_default_1,new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    ivImageView.setImageDrawable(resource);
                    triggerCreatePoster(SharePopWindow.this);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed load hides the image area, so the capture below yields a text-only
                    // poster instead of none.
                    ivImageView.setVisibility(View.GONE);
                    triggerCreatePoster(SharePopWindow.this);
                }
            });

        } else {
            ivImageView.setVisibility(View.GONE);
            // Without a source image the capture runs at once, in the same call.
            createPoster();

        }
    }

    /**
     * These static accessors read or write the dialog's private state; the anonymous click, post
     * and load callbacks above reach the dialog through them.
     */
    public static ShareListener getShareListener(SharePopWindow sharePopWindow) {
        return sharePopWindow.shareListener;
    }

    public static boolean isPoster(SharePopWindow sharePopWindow) {
        return sharePopWindow.isPoster;
    }

    public static View getPosterView(SharePopWindow sharePopWindow) {
        return sharePopWindow.mPosterView;
    }

    public static Bitmap getPosterBitmap(SharePopWindow sharePopWindow) {
        return sharePopWindow.posterBitmap;
    }

    public static String getShareUrl(SharePopWindow sharePopWindow) {
        return sharePopWindow.shareUrl;
    }

    public static String getShareImg(SharePopWindow sharePopWindow) {
        return sharePopWindow.shareImg;
    }

    public static String getShareContent(SharePopWindow sharePopWindow) {
        return sharePopWindow.shareContent;
    }

    public static String getShareTitle(SharePopWindow sharePopWindow) {
        return sharePopWindow.shareTitle;
    }

    public static void setShareTitle(SharePopWindow sharePopWindow, String shareTitle) {
        sharePopWindow.shareTitle = shareTitle;
    }

    public static void triggerNewPoster(SharePopWindow sharePopWindow) {
        sharePopWindow.newPoster();
    }

    public static void triggerCreatePoster(SharePopWindow sharePopWindow) {
        sharePopWindow.createPoster();
    }

    /**
     * Creates the pictures/poster folder if needed and empties it before each capture, so at most
     * one saved poster file is kept there. The previous bitmap is recycled before the new capture
     * replaces it.
     */
    private void createPoster() {
        // 生成图片
        File file = new File(SupportUtils.getAppFileDir(Environment.DIRECTORY_PICTURES), "poster");
        FileUtils.createOrExistsDir(file);

        // 提前刪除所有文件
        FileUtils.deleteAllInDir(file);

        if (posterBitmap != null && !posterBitmap.isRecycled()) {
            posterBitmap.recycle();
            posterBitmap = null;
        }

        // If the capture returns null, the folder has already been emptied and posterBitmap stays
        // null, while shareImg, isPoster and the grid keep their earlier values.
        posterBitmap = SimpleUtils.getBitmapForView(mFlPosterView);
        if (posterBitmap != null) {

            // The name joins "poster", the millisecond count and ".jpg"; a count of 1234 gives
            // poster1234.jpg.
            String filePath = "poster" + System.currentTimeMillis() + ".jpg";
            File posterFile = new File(file, filePath);
            ImageUtils.save(posterBitmap, posterFile, Bitmap.CompressFormat.JPEG);

            // From here on shareImg is a local file path rather than a remote image address, and
            // isPoster turns the following shares into poster shares.
            shareImg = posterFile.getAbsolutePath();
            isPoster = true;

            // Swapping to the poster list replaces the main targets, so the next tap is resolved
            // against these six entries.
            shareAdapter.update(sharePosterList);
        }
    }


}
