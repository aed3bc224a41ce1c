/*
 * Shows a list of NoticeItem titles one at a time in a single-line TextView inside a
 * HorizontalScrollView that cannot be dragged by hand. A cycle drives it: startScroll scrolls an
 * overflowing title linearly from its start to its end at scrollRate pixels per second, then
 * startDelayTimer waits delayDuration. With more than one item the title then fades out, the next
 * one is set and fades in, and restartScroll begins the cycle again after 300 ms. The animators,
 * the posted runnables and the flags isAnimating, isPaused, scrollState and fadeState are shared
 * by every step, and shutdown cancels all of them at once. Public setters, pause/resume and the
 * view lifecycle callbacks start, freeze or stop this cycle.
 */
package com.quarenex.orangenews.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.quarenex.orangenews.bean.NoticeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯文本控件：文本超出容器宽度时水平滚动，多条文本之间以淡出淡入方式切换
 */
@SuppressWarnings("ALL")
public class MarqueeTextView extends FrameLayout {

    // 文本滚动动画的状态常量
    private static final int SCROLL_STATE_IDLE = 0; // 空闲状态
    private static final int SCROLL_STATE_RUNNING = 1; // 滚动状态
    private static final int SCROLL_STATE_PAUSED = 2; // 暂停状态

    // 淡入淡出动画状态常量
    private static final int FADE_STATE_IDLE = 0; // 空闲状态
    private static final int FADE_STATE_OUT = 1; // 淡出状态
    private static final int FADE_STATE_IN = 2; // 淡入状态
    private static final int FADE_STATE_PAUSED = 3; // 暂停状态

    // 默认延迟时间为3000毫秒（3秒）
    private static final long DEFAULT_DELAY = 3000;
    // 默认淡入淡出动画时长为500毫秒（0.5秒）
    private static final long DEFAULT_FADE_DURATION = 500;

    // 滚动动画
    private ValueAnimator scrollAnimator;

    // 淡出动画
    private ValueAnimator fadeAnimator;

    // 淡入动画
    private ValueAnimator fadeInAnimator;

    // 水平滚动视图
    private HorizontalScrollView scrollContainer;

    // 用于显示文本的内容文本视图
    private TextView contentText;

    // 存储所有要显示的文本列表
    private List<NoticeItem> textList = new ArrayList<>();

    // 条目点击监听
    private OnItemClickListener mListener;

    private int currentIndex = 0; // 当前显示文本的索引

    /**
     * Set just before the scroll animator starts and cleared when it ends, on restart or on
     * shutdown; while true, startScroll returns without starting a second scroll.
     */
    private boolean isAnimating = false; // 当前是否处于滚动动画状态

    /**
     * Set by pause and stop, and by the visibility and focus callbacks through pause; while true
     * the delay and restart runnables do nothing and startScroll returns early.
     */
    private boolean isPaused = false; // 当前是否处于暂停状态

    /**
     * Decides whether startScroll animates or goes straight to the delay timer; recomputed after a
     * text change and after a size change.
     */
    private boolean isScrollable = false; // 文本是否可以滚动

    /**
     * Scroll and fade are tracked apart because one follows the other in the cycle, and pause must
     * record which kind was frozen so resume can restore it.
     */
    private int scrollState = SCROLL_STATE_IDLE;   // 文本滚动动画的状态标志
    private int fadeState = FADE_STATE_IDLE;      // 淡入淡出动画的状态标志

    /**
     * Kept at 1000 ms or more by setDelayDuration.
     */
    private long delayDuration = DEFAULT_DELAY; // 默认延迟时间（毫秒）
    private long fadeDuration = DEFAULT_FADE_DURATION; // 默认淡入淡出动画时长（毫秒）
    /**
     * At 100 px/s a 250 px overflow scrolls in 2500 ms (see startScrollAnimation).
     */
    private float scrollRate = 100f; // 默认滚动速率（像素/秒）

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Returning true makes this view consume every touch that reaches it, so touches do not pass
     * on to views behind it.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // 消费所有触摸事件
        return true;
    }

    /**
     * 初始化
     */
    private void init() {
        // 创建水平滚动视图
        scrollContainer = new HorizontalScrollView(getContext());
        scrollContainer.setId(View.generateViewId());
        // 禁用滚动条
        scrollContainer.setHorizontalScrollBarEnabled(false);
        // 拦截滚动容器的触摸事件，禁止手动滚动
        scrollContainer.setOnTouchListener((v, event) -> true);
        scrollContainer.setFocusable(false);

        // 创建内容文本视图
        contentText = new TextView(getContext());
        contentText.setId(View.generateViewId());
        // Single line with no ellipsis keeps the text at its full width, so it can be wider than
        // the scroll container and be scrolled.
        contentText.setSingleLine(true); // 设置为单行显示
        contentText.setEllipsize(null); // 不显示省略号
        contentText.setPadding(4, 4, 4, 4); // 设置内边距

        // 设置布局参数
        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The container fills the width while the text wraps its content, so the text's width can
        // exceed the container's.
        scrollContainer.setLayoutParams(scrollParams);

        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentText.setLayoutParams(textParams);

        // 添加点击监听
        contentText.setOnClickListener(v -> {
            // A click reports the item currently shown and its index; nothing is reported without
            // a listener or with an empty list.
            if (mListener != null && getCurrentItem() != null) {
                mListener.onItemClick(getCurrentItem(), currentIndex);
            }
        });

        // 将视图添加到容器中
        scrollContainer.addView(contentText);
        // The container holds only contentText, which startScrollAnimation reads back as its child
        // 0.
        addView(scrollContainer);

        // 设置可获取焦点
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    // 空实现，不做任何处理
    public void addText(String text) {
    }

    // 清理所有状态和动画
    private void shutdown() {
        // Both pending runnables are removed first, so no queued step restarts the cycle after the
        // reset.
        removeCallbacks(delayRunnable);
        removeCallbacks(restartRunnable);

        if (scrollAnimator != null) {
            // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
            // would otherwise switch text, start a fade-in or restart the delay timer; nulling
            // makes the next start build a fresh animator with the current settings.
            scrollAnimator.removeAllListeners();
            scrollAnimator.cancel();
            scrollAnimator = null;
        }

        if (fadeAnimator != null) {
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
            fadeAnimator = null;
        }

        if (fadeInAnimator != null) {
            fadeInAnimator.removeAllListeners();
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }

        isAnimating = false;
        scrollState = SCROLL_STATE_IDLE;
        fadeState = FADE_STATE_IDLE;
        // Alpha is reset because a cancelled fade may leave the text partly or fully transparent.
        contentText.setAlpha(1f);
    }

    // 切换到下一条文本
    private void switchToNextText() {
        // Wraps around: with 3 items, index 2 becomes 0. The list must not be empty here, or the
        // modulo by zero throws ArithmeticException.
        currentIndex = (currentIndex + 1) % textList.size();
        contentText.setText(textList.get(currentIndex).getTitle());
        // Rewinds so the new title shows from its first character; its width is measured in a
        // later posted message, once the new text has been laid out.
        scrollContainer.scrollTo(0, 0);

        // 确保在布局完成后重新计算滚动状态
        post(this::recalculateScrollState);
    }

    // 重新计算文本是否可滚动
    private void recalculateScrollState() {
        // measure(0, 0) passes an UNSPECIFIED spec, so the measured width is the full single-line
        // text width; the text is scrollable when that exceeds the container's laid-out width.
        if (contentText.getText() != null && !textList.isEmpty()) {
            // 测量文本宽度
            contentText.measure(0, 0);
            isScrollable = contentText.getMeasuredWidth() > scrollContainer.getWidth();
        } else {
            isScrollable = false;
        }
    }

    // 开始滚动动画
    private void startScroll() {
        // 如果没有文本或已经在动画中或已暂停，则不执行滚动
        if (textList.isEmpty() || isAnimating || isPaused) return;

        // 如果动画已经在运行，则不重复启动
        if (scrollState == SCROLL_STATE_RUNNING) return;

        // 如果文本不可滚动，启动延迟计时器
        if (!isScrollable) {
            // Text that fits still moves the cycle on: after the delay it fades to the next item
            // or restarts.
            startDelayTimer();
            return;
        }

        // Set before starting, so another call during the animation returns at the first guard.
        isAnimating = true;
        startScrollAnimation(); // 启动滚动动画
    }

    // 启动滚动动画
    private void startScrollAnimation() {
        // 计算可滚动的距离（内容宽度 - 容器宽度）
        final int scrollDistance = scrollContainer.getChildAt(0).getWidth() - scrollContainer.getWidth();

        // 如果不需要滚动（内容比容器窄）
        if (scrollDistance <= 0) {
            // If the laid-out child is no wider than the container, the scroll is skipped and the
            // cycle goes on with the delay timer.
            isAnimating = false;
            scrollState = SCROLL_STATE_IDLE;
            startDelayTimer();
            return;
        }

        // 计算滚动时长（毫秒）
        long duration = (long) (((float) scrollDistance / scrollRate) * 1000);

        // 仅在动画未初始化时初始化
        if (scrollAnimator == null) {
            // One animator is reused; listeners are attached only on creation, so later reuse
            // through setIntValues keeps a single set of listeners.
            scrollAnimator = ValueAnimator.ofInt(0, scrollDistance);

            // 设置更新监听器和动画监听器
            setupScrollAnimatorListener();
        } else {
            // 更新现有动画的值
            scrollAnimator.setIntValues(0, scrollDistance);
        }

        // 设置动画属性
        scrollAnimator.setDuration(duration);
        // Linear timing gives constant speed; with the duration computed above, a 300 px overflow
        // at 100 px/s takes 3000 ms.
        scrollAnimator.setInterpolator(new LinearInterpolator());

        // 启动滚动动画
        scrollAnimator.start();
        // Marked RUNNING after start, so startScroll and safeStartScroll do not start it again.
        scrollState = SCROLL_STATE_RUNNING;
    }

    // 启动淡出动画
    private void performFadeSwitch() {
        // The fade-out animator and its listeners are built once; its duration is fixed when it is
        // created, so a later setFadeDuration only takes effect after shutdown has discarded it.
        if (fadeAnimator == null) {
            fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
            fadeAnimator.setDuration(fadeDuration);
            fadeAnimator.setInterpolator(new LinearInterpolator());

            // 设置透明度更新监听器
            fadeAnimator.addUpdateListener(animation -> {
                float alpha = (float) animation.getAnimatedValue();
                contentText.setAlpha(alpha);
            });

            // 设置动画结束监听器
            fadeAnimator.addListener(new AnimatorListenerAdapter() {
                // The title changes while the text is fully transparent, then the fade-in starts,
                // so the switch itself is not visible.
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 切换到下一条文本
                    switchToNextText();

                    // 启动淡入动画
                    startFadeInAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    fadeState = FADE_STATE_IDLE;
                }
            });
        } else {
            // 更新现有动画的值
            fadeAnimator.setFloatValues(1f, 0f);
        }

        fadeAnimator.start();
        fadeState = FADE_STATE_OUT;
    }

    // 启动淡入动画
    private void startFadeInAnimation() {
        // Built once like the fade-out animator, under the same rule for its duration.
        if (fadeInAnimator == null) {
            fadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
            fadeInAnimator.setDuration(fadeDuration);
            fadeInAnimator.setInterpolator(new LinearInterpolator());

            // 设置透明度更新监听器
            fadeInAnimator.addUpdateListener(animation -> {
                float alpha = (float) animation.getAnimatedValue();
                contentText.setAlpha(alpha);
            });

            // 设置动画结束监听器
            fadeInAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 淡入动画结束，重新开始滚动
                    fadeState = FADE_STATE_IDLE;
                    // A finished fade-in closes the cycle: restartScroll rewinds and scrolls the
                    // new title 300 ms later.
                    restartScroll();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    fadeState = FADE_STATE_IDLE;
                }
            });
        } else {
            // 更新现有动画的值
            fadeInAnimator.setFloatValues(0f, 1f);
        }

        fadeInAnimator.start();
        fadeState = FADE_STATE_IN;
    }

    /// ////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 文本滚动动画监听器
     **/
    private void setupScrollAnimatorListener() {
        // Each animated value is the horizontal scroll offset in pixels, from 0 up to the overflow
        // distance.
        scrollAnimator.addUpdateListener(animation -> {
            int scrollX = (int) animation.getAnimatedValue();
            scrollContainer.scrollTo(scrollX, 0);
        });

        scrollAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A normal end clears the flags and starts the delay timer, which leads to a fade
                // switch or a restart.
                isAnimating = false;
                scrollState = SCROLL_STATE_IDLE;
                // 滚动结束后启动延迟计时器，之后进行切换
                startDelayTimer();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                scrollState = SCROLL_STATE_IDLE;
            }
        });
    }

    /// ////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 延迟计时器
     **/
    private final Runnable delayRunnable = () -> {
        // Runs after delayDuration: with two or more items it fades to the next one, and with one
        // item it scrolls the same title again. While paused it does nothing, and the cycle halts
        // there.
        if (!isPaused && textList.size() > 1) {
            performFadeSwitch();
        } else if (!isPaused) {
            restartScroll();
        }
    };

    /**
     * Removing the pending runnable first keeps at most one delay timer queued, even when this is
     * called repeatedly.
     */
    private void startDelayTimer() {
        // 取消之前的回调
        removeCallbacks(delayRunnable);

        // 使用配置的延迟时间
        postDelayed(delayRunnable, delayDuration);
    }

    // 重新开始滚动
    private void restartScroll() {
        // The same single-pending rule applies to restartRunnable.
        removeCallbacks(restartRunnable);

        // 确保状态重置
        if (scrollState == SCROLL_STATE_RUNNING) {
            scrollState = SCROLL_STATE_IDLE;
        }
        postDelayed(restartRunnable, 300); // 延迟300ms
    }

    private final Runnable restartRunnable = () -> {
        // Every flag is cleared before startScroll, because startScroll returns early while
        // isAnimating is set or scrollState is RUNNING.
        if (!isPaused) {
            scrollContainer.scrollTo(0, 0);
            isAnimating = false;
            scrollState = SCROLL_STATE_IDLE;
            fadeState = FADE_STATE_IDLE;
            startScroll();
        }
    };

    /// ////////////////////////////////////////////////////////////////////////////////////////////
    public static void setScrollState(MarqueeTextView mto, int scrollState) {
        // These static helpers write the state fields or call the private steps directly, without
        // the guards in startScroll and safeStartScroll; the caller must keep the flags consistent
        // with the animators.
        mto.scrollState = scrollState;
    }

    public static void setFadeState(MarqueeTextView mto, int fadeState) {
        mto.fadeState = fadeState;
    }

    public static void setAnimating(MarqueeTextView mto, boolean isAnimating) {
        mto.isAnimating = isAnimating;
    }

    public static void triggerDelayTimer(MarqueeTextView mto) {
        mto.startDelayTimer();
    }

    public static void triggerFadeIn(MarqueeTextView mto) {
        mto.startFadeInAnimation();
    }

    public static void triggerRestartScroll(MarqueeTextView mto) {
        mto.restartScroll();
    }

    public static void triggerNextText(MarqueeTextView mto) {
        mto.switchToNextText();
    }
    /// ////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * 控制方法
     **/
    // 暂停动画
    private void pauseAnimators() {
        // Only running animators are paused, and a paused fade of either kind is recorded as
        // FADE_STATE_PAUSED.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.pause();
            scrollState = SCROLL_STATE_PAUSED;
        }
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.pause();
            fadeState = FADE_STATE_PAUSED;
        }
        if (fadeInAnimator != null && fadeInAnimator.isRunning()) {
            fadeInAnimator.pause();
            fadeState = FADE_STATE_PAUSED;
        }
    }

    // 恢复动画
    private void resumeAnimators() {
        // The fade state is restored from whichever fade animator was paused, OUT or IN. Only
        // paused animators continue; a timer that fired during the pause did nothing and is not
        // re-posted here.
        if (scrollAnimator != null && scrollAnimator.isPaused()) {
            scrollAnimator.resume();
            scrollState = SCROLL_STATE_RUNNING;
        }
        if (fadeAnimator != null && fadeAnimator.isPaused()) {
            fadeAnimator.resume();
            fadeState = FADE_STATE_OUT;
        }
        if (fadeInAnimator != null && fadeInAnimator.isPaused()) {
            fadeInAnimator.resume();
            fadeState = FADE_STATE_IN;
        }
    }

    // 安全启动滚动
    private void safeStartScroll() {
        // Does nothing while a scroll is in progress; a paused scroll continues from where it
        // stopped instead of starting over.
        if (isAnimating || scrollState == SCROLL_STATE_RUNNING) return;

        if (scrollState == SCROLL_STATE_PAUSED) {
            resumeAnimators();
        } else {
            startScroll();
        }
    }

    /// ////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 公共方法
     **/
    public void setTextList(List<NoticeItem> texts) {
        // Null or empty input is ignored, and the current list keeps playing.
        if (texts == null || texts.isEmpty()) return;

        // 停止当前动画和动作
        shutdown();

        // Copied, so later changes to the caller's list do not affect this view.
        this.textList = new ArrayList<>(texts);
        this.currentIndex = 0;

        // 确保显示文本
        contentText.setText(textList.get(0).getTitle());

        // 重置滚动状态
        recalculateScrollState();

        // 如果有多条文本才启动动画
        if (textList.size() > 1) {
            // Only lists with more than one item start the cycle here; a single title stays still
            // until startMarqueeScroll or restartMarqueeScroll is called.
            startScroll();
        }
    }

    // 过滤掉空条目和标题为空的条目后设置文本列表
    public void setTextList(NoticeItem... texts) {
        List<NoticeItem> list = new ArrayList<>();
        for (NoticeItem text : texts) {
            // Null items and items with an empty title are dropped; if none remain, nothing
            // changes, because the List overload ignores an empty list.
            if (text != null && !TextUtils.isEmpty(text.getTitle())) {
                list.add(text);
            }
        }
        setTextList(list);
    }

    // 样式设置方法
    public void setTextColor(@ColorInt int color) {
        contentText.setTextColor(color);
    }

    public void setTextSize(float size) {
        contentText.setTextSize(size);
    }

    public void setTextStyle(int style) {
        contentText.setTypeface(null, style);
    }

    // 动画控制
    public void setDelayDuration(long ms) {
        // For example, 500 becomes 1000 ms.
        this.delayDuration = Math.max(1000, ms); // 最小1秒
    }

    public void setScrollRate(float pixelsPerSecond) {
        // For example, 20 becomes 50 px/s.
        this.scrollRate = Math.max(50, pixelsPerSecond); // 最小50像素/秒
    }

    public void setFadeDuration(long ms) {
        // Only used when the fade animators are next created.
        this.fadeDuration = Math.max(500, ms); // 最小0.5秒
    }

    // 状态查询
    public boolean isScrollable() {
        return isScrollable;
    }

    public boolean isScrolling() {
        // True only during a scroll animation that is not paused; false during delays and fades.
        return isAnimating && !isPaused;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public TextView getTextView() {
        return contentText;
    }

    public HorizontalScrollView getScrollView() {
        return scrollContainer;
    }

    public NoticeItem getCurrentItem() {
        // Returns null for an empty list or an index past its end.
        if (textList.isEmpty() || currentIndex >= textList.size()) return null;
        return textList.get(currentIndex);
    }

    public String getCurrentText() {
        // Returns an empty string when there are no items.
        if (textList.isEmpty()) return "";
        return textList.get(currentIndex).getTitle();
    }

    public int getTextCount() {
        return textList.size();
    }

    public void clearTexts() {
        // After this, startScroll returns early until a new list is set.
        textList.clear();
        shutdown();
        contentText.setText("");
    }

    // 控制方法
    public void pause() {
        isPaused = true;
        pauseAnimators();
    }

    public void resume() {
        // Clears isPaused and continues only the animators that were paused.
        isPaused = false;
        resumeAnimators();
    }

    // 生命周期控制
    public void startMarqueeScroll() {
        // Ignored while paused; resume must be called first.
        if (!isPaused) safeStartScroll();
    }

    public void stop() {
        // Unlike pause, this discards the animators and pending runnables, so resume alone has
        // nothing to continue.
        isPaused = true;
        shutdown();
    }

    public void restartMarqueeScroll() {
        // Full reset, then a fresh start 200 ms later; isPaused is cleared so the posted start is
        // not blocked.
        shutdown();
        scrollContainer.scrollTo(0, 0);
        isPaused = false;
        isAnimating = false;
        scrollState = SCROLL_STATE_IDLE;
        fadeState = FADE_STATE_IDLE;

        // 延迟200ms后启动滚动
        postDelayed(() -> {
            isAnimating = false;
            scrollState = SCROLL_STATE_IDLE;
            startScroll();
        }, 200);
    }

    /// ////////////////////////////////////////////////////////////////////////////////////////////
    // 生命周期回调
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The container's width is only final after layout, hence the post.
        post(this::recalculateScrollState);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any other visibility, and VISIBLE while already paused, goes through pause, which sets
        // isPaused; once paused, becoming visible again does not restart the cycle by itself.
        if (visibility == VISIBLE && !isPaused) {
            safeStartScroll();
        } else {
            pause();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Same rule as the visibility callback, driven by window focus.
        if (hasWindowFocus && !isPaused) {
            safeStartScroll();
        } else {
            pause();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the animators and pending runnables so nothing runs against a detached view.
        shutdown();
    }

    /// ////////////////////////////////////////////////////////////////////////////////////////////

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    // 定义点击监听接口
    public interface OnItemClickListener {
        /**
         * position is the item's index in the current list.
         */
        void onItemClick(NoticeItem noticeItem, int position);
    }
}
