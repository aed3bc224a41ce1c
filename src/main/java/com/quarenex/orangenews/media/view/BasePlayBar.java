/*
 * Defines the shared base for the floating playback bar, which listens for media events from
 * PlayManager and hides itself when the hide broadcast arrives. Every constructor funnels into the
 * three-argument one, which stores the context and then calls the abstract init, so a subclass's
 * init runs during the superclass constructor, before any subclass field initializers. Subclasses
 * supply the layout, show/hide and update behaviour. close() records the closed state in
 * CommonPref, sends the hide and notification-cancel broadcasts, and then unregisters through
 * release().
 */
package com.quarenex.orangenews.media.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.quarenex.orangenews.media.CommonPref;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.media.ui.AudioPlayActivity;
import com.quarenex.orangenews.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePlayBar extends FrameLayout implements PlayManager.MediaStateChangeListener{

    protected Context context;
    public int mediaType;

    /**
     * 不需要显示播放条的页面列表
     */
    public static List<String> excludePlayBarList = new ArrayList<>();


    static {
        // Entries are fully qualified names from Class.getName(), so any lookup must compare
        // against that same form.
        excludePlayBarList.clear();
        excludePlayBarList.add(SplashActivity.class.getName());
        excludePlayBarList.add(AudioPlayActivity.class.getName());
    }

    /**
     * These are instance constants, not static, so they can only be read through a bar instance;
     * they are the values expected for the playType argument of updateView.
     */
    protected final int TYPE_NORMAL = 0;
    protected final int TYPE_RESUME = 1;

    protected int playType;

    public BasePlayBar(Context context) {
        this(context, null);
    }


    protected View rootView;


    public BasePlayBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePlayBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The context is assigned before init so that subclass init code can already use the
        // field.
        init(context);
    }


    /**
     * 子类重写决定是否需要显示播放条，默认不显示
     */
    public boolean isNeedShowPlayBar() {
        return false;
    }


    public abstract void init(Context context);


    /**
     * @param playType TYPE_NORMAL or TYPE_RESUME
     */
    public abstract void updateView(int playType, SongEntity data);


    /**
     * 恢复播放界面
     */
    public abstract void resumeView(SongEntity data);

    public abstract ViewGroup.LayoutParams getViewLayoutParams();

    /**
     * 显示播放条
     */
    public abstract void showPlayBarView();


    /**
     * 隐藏播放条
     */
    public abstract void hidePlayBarView();


    /**
     * 是否显示播放条
     */
    public boolean isShow() {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both report false.
        return getVisibility() == VISIBLE;
    }

    @Override
    public void onMediaStateChange(String action, Intent data) {
        // action must be non-null, since equals is called on it; this is the same action string
        // that sendPlayBarHideBC broadcasts.
        if (action.equals("com.voice.book.PLAYBARVIEW_HIDE_BC")) {
            // 隐藏播放条
            if (isShow()) {
                setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onProgress(float percent, long progress, long duration) {

    }

    public void onUserFocusChanged(boolean gainFocus) {

    }


    public void onResume() {

    }

    public void onPause() {

    }

    public void release() {

        // Unregisters this bar from PlayManager through removeProgressListener.
        PlayManager.getInstance().removeProgressListener(this);
    }

    /**
     * 关闭播放条，通知关闭
     */
    public void close() {
        // 保存播放条关闭状态
        CommonPref.instance().setIsShowPlayBar(false);
        // The preference is written before the broadcasts are sent, and release runs last, after
        // both broadcasts.
        sendPlayBarHideBC();
        sendCancelBC();
        release();
    }

    /**
     * 通知关闭播放条
     */
    public void sendPlayBarHideBC() {
        Intent playbarIntent = new Intent();
        playbarIntent.setAction("com.voice.book.PLAYBARVIEW_HIDE_BC");
        // With a null permission any registered receiver can get this ordered broadcast, which is
        // delivered to receivers one at a time by priority.
        context.sendOrderedBroadcast(playbarIntent, null);
    }

    /**
     * 执行发送通知取消广播
     */
    public void sendCancelBC() {
        Intent intent = new Intent();
        intent.setAction("com.voice.book.NOTIFYCANCEL_BC");
        context.sendOrderedBroadcast(intent, null);
    }

    /**
     * Sends an ordered broadcast for whatever action the caller passes, with no payload and no
     * permission.
     */
    public void sendMusicOpretionBC(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendOrderedBroadcast(intent, null);
    }

}
