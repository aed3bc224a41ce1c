/*
 * Shows a list of titles one at a time on a single line, scrolling each title left by a few
 * characters' width, then fading to the next one. One cycle runs startAnimation (measure after
 * layout), then startScrollAnimation (a linear offset animation), then, after delayMillis,
 * switchToNextTitle (fade out, swap text, fade in), which calls startAnimation again. scrollOffset
 * is shared between the animators and onDraw, which shifts the canvas by it and erases the edges
 * inside a layer. Attachment, a LifecycleOwner's events, visibility and the public
 * pause()/resume() gate the cycle. Every delayed step goes through one main-thread Handler, so
 * clearing it drops any pending step.
 */
package com.quarenex.orangenews.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollTextView extends AppCompatTextView implements LifecycleEventObserver {

    private static final float DEFAULT_SCROLL_SPEED = 50f;      // 默认滚动速度（像素/秒）
    private static final long DEFAULT_DELAY = 3000L;           // 默认延迟时间（毫秒）
    private static final int DEFAULT_SCROLL_CHARS = 5;          // 默认滚动的字符数
    private static final long FADE_DURATION = 300L;             // 淡入淡出动画时长

    private List<String> titleList = new ArrayList<>();        // 标题列表
    private int currentIndex = 0;                               // 当前显示的标题索引
    /**
     * Horizontal shift in pixels applied by onDraw; at 0, onDraw draws the text plainly with no
     * layer or fades.
     */
    private float scrollOffset = 0f;                            // 当前滚动偏移量
    /**
     * End value of the scroll animation, capped so the scroll stops once the text's right end
     * meets the view's right edge.
     */
    private float targetScrollOffset = 0f;                      // 目标滚动偏移量
    /**
     * True from the start of a scroll animation until its end listener runs; while it is set,
     * startAnimation returns at once.
     */
    private boolean isScrolling = false;                        // 是否正在滚动
    /**
     * Set only by the public pause()/resume(); lifecycle and visibility events never clear it, so
     * they cannot restart a view the caller paused.
     */
    private boolean isPaused = false;                           // 是否暂停
    private boolean isAttached = false;                         // 是否已附加到窗口

    private LifecycleOwner lifecycleOwner;                      // 生命周期管理器
    private ValueAnimator scrollAnimator;                       // 滚动动画
    private ObjectAnimator fadeOutAnimator;                     // 淡出动画
    private ObjectAnimator fadeInAnimator;                      // 淡入动画
    /**
     * Bound to the main looper, so every posted step runs on the UI thread alongside drawing and
     * the animators.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()); // 延时切换任务

    private int scrollChars = DEFAULT_SCROLL_CHARS;             // 滚动的字符数
    private long delayMillis = DEFAULT_DELAY;                   // 延迟时间
    private float scrollSpeed = DEFAULT_SCROLL_SPEED;           // 滚动速度
    // 淡化边缘
    private boolean enableFadeEdge = true;
    /**
     * Width in pixels of each faded strip at the left and right edges.
     */
    private float fadeEdgeWidth = 30;
    /**
     * Set only in onStateChanged and false at first, so no cycle starts until a lifecycle owner
     * delivers ON_START or ON_RESUME.
     */
    private boolean lifecycleStarted = false; // 跟踪生命周期是否已启动

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化视图设置
     */
    private void init() {
        setSingleLine(true);             // 设置为单行文本
        // Without ellipsizing, the whole title is drawn past the right edge, so shifting the
        // canvas reveals the hidden part instead of an ellipsis.
        setEllipsize(null);              // 禁用自动省略号
        setFocusable(false);             // 禁止获取焦点
        setFocusableInTouchMode(false);  // 禁止触摸模式下获取焦点
    }

    /**
     * 取消所有动画
     */
    private void cancelAllAnimations() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
        // The fades' end listeners are removed first, so a cancel does not switch the title or
        // start the next step; the alpha a cut-off fade leaves is set back to opaque.
        if (fadeOutAnimator != null) {
            fadeOutAnimator.removeAllListeners();
            fadeOutAnimator.cancel();
            fadeOutAnimator = null;
            setAlpha(1f);
        }
        if (fadeInAnimator != null) {
            fadeInAnimator.removeAllListeners();
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }
        // Cleared last: cancelling the scroll animator also runs its end listener, which posts the
        // next step, and this drops that step along with any pending delay.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 清理资源
     */
    private void cleanup() {
        cancelAllAnimations();
        // Called on ON_DESTROY; after the observer is removed, no lifecycle event reaches this
        // view until setLifecycleOwner is called again.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
        }
    }

    /**
     * 绘制左右两侧的淡化边缘
     * @param canvas 画布
     */
    private void drawFadeEdges(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // DST_OUT removes the layer's pixels in proportion to the paint's alpha, so the black end
        // of each gradient erases fully and the transparent end leaves the text intact.
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // 左侧淡化
        if (scrollOffset > 0) {
            // Erases the text fully at x=0 and not at all from fadeEdgeWidth on (DST_OUT, drawn in
            // the layer onDraw opens, so only the text is erased).
            paint.setShader(new LinearGradient(
                    0, 0,
                    fadeEdgeWidth, 0,
                    Color.BLACK, 0,
                    Shader.TileMode.CLAMP));
            // onDraw calls this only when scrollOffset is above 0, so the left fade is drawn on
            // every call; Math.min keeps the strip inside a view narrower than fadeEdgeWidth.
            canvas.drawRect(0, 0, Math.min(fadeEdgeWidth, width), height, paint);
        }

        // 右侧淡化
        float textWidth = getPaint().measureText(getText().toString());
        // The right fade is drawn only while text still runs past the right edge: text 500 px,
        // offset 100, width 300 gives 400 > 300, so it is drawn; at offset 200 it is not.
        if (textWidth - scrollOffset > getWidth()) {
            paint.setShader(new LinearGradient(
                    width - fadeEdgeWidth, 0,
                    width, 0,
                    0, Color.BLACK,
                    Shader.TileMode.CLAMP));
            canvas.drawRect(width - fadeEdgeWidth, 0, width, height, paint);
        }
    }

    /**
     * 重置滚动状态
     */
    private void reset() {
        // Puts the view back on the title at currentIndex, unshifted and with nothing pending; it
        // does not start a new cycle, and currentIndex must be in range of titleList.
        cancelAllAnimations();
        scrollOffset = 0f;
        targetScrollOffset = 0f;
        isScrolling = false;
        if (!titleList.isEmpty()) {
            setText(titleList.get(currentIndex));
        }
        invalidate();
    }

    /**
     * 开始滚动动画
     */
    private void startAnimation() {
        if (titleList.isEmpty() || isScrolling) {
            return;
        }

        // Posted so the measurement runs after layout. Before layout getWidth() is 0, and the
        // offset would not be capped to the visible width. A measurement or switch still pending is
        // removed first, so a second call does not queue a second cycle.
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            float textWidth = getPaint().measureText(getText().toString());
            // Average character width: a 200 px title of 20 characters gives 10 px, so the default
            // 5 characters target a 50 px scroll.
            float singleCharWidth = textWidth / getText().length();
            targetScrollOffset = scrollChars * singleCharWidth;
            // With a view 180 px wide, 200 − 180 = 20 caps the target at 20 px. When the title
            // fits, the target is 0 or less and no scroll runs: several titles wait delayMillis
            // and switch, a single title stays still.
            targetScrollOffset = Math.min(targetScrollOffset, textWidth - getWidth());
            if (targetScrollOffset > 0) {
                startScrollAnimation();
            } else if (titleList.size() > 1) {
                handler.postDelayed(this::switchToNextTitle, delayMillis);
            }
        });
    }

    /**
     * 开始滚动动画的具体执行
     */
    private void startScrollAnimation() {
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            return;
        }

        // Set before the animator starts, so calls to startAnimation during the scroll return
        // without measuring again.
        isScrolling = true;
        // Pixels divided by pixels per second, in milliseconds: 50 px at the default 50 px/s lasts
        // 1000 ms.
        long duration = (long) (targetScrollOffset / scrollSpeed * 1000);

        // Each scroll starts from offset 0, so the first frame snaps the text back to its
        // unshifted position.
        scrollAnimator = ValueAnimator.ofFloat(0, targetScrollOffset);
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.addUpdateListener(animation -> {
            scrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });

        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            // Also runs when the animator is cancelled; cancelAllAnimations then clears the
            // handler, which drops the step posted here.
            @Override
            public void onAnimationEnd(Animator animation) {
                isScrolling = false;
                if (titleList.size() > 1) {
                    handler.postDelayed(AutoScrollTextView.this::switchToNextTitle, delayMillis);
                } else {
                    // With a single title, after the delay the text jumps back to offset 0 and is
                    // measured and scrolled again, repeating the same title.
                    handler.postDelayed(() -> {
                        scrollOffset = 0f;
                        invalidate();
                        startAnimation();
                    }, delayMillis);
                }
            }
        });

        scrollAnimator.start();
    }

    /**
     * 切换到下一个标题
     */
    private void switchToNextTitle() {
        if (titleList.isEmpty()) {
            return;
        }

        fadeOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(FADE_DURATION);
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Wraps to the first title after the last: with 3 titles, index 2 becomes 0.
                currentIndex = (currentIndex + 1) % titleList.size();
                setText(titleList.get(currentIndex));
                // The offset is reset while alpha is 0, so the jump back to the start of the new
                // title is not seen.
                scrollOffset = 0f;
                invalidate();

                fadeInAnimator = ObjectAnimator.ofFloat(AutoScrollTextView.this, "alpha", 0f, 1f);
                fadeInAnimator.setDuration(FADE_DURATION);
                fadeInAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The new title is measured only after it is fully visible, and its scroll
                        // target comes from its own width.
                        startAnimation();
                    }
                });
                fadeInAnimator.start();
            }
        });

        fadeOutAnimator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
        if (lifecycleStarted && !isPaused) {
            startAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
        // Everything is cancelled, not paused; on reattach, startAnimation begins again on the
        // current title.
        cancelAllAnimations();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Shifting the canvas left by scrollOffset moves the text. The restore comes before the
        // edges are drawn, so the edges stay fixed to the view bounds and do not scroll. The text
        // and edges are drawn in a layer of their own, so the edges erase only the text.
        if (scrollOffset > 0) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.save();
            canvas.translate(-scrollOffset, 0);
            super.onDraw(canvas);
            canvas.restore();
            // 绘制淡化效果
            if (enableFadeEdge) {
                drawFadeEdges(canvas);
            }
            canvas.restoreToCount(layer);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ON_START and ON_RESUME both mark the owner started, and ON_PAUSE and ON_STOP both pause,
        // so the cycle halts as soon as the host is paused. Other events are ignored.
        switch (event) {
            case ON_START:
            case ON_RESUME:
                lifecycleStarted = true;
                if (isAttached && !isPaused) {
                    resumeAnimation();
                }
                break;
            case ON_PAUSE:
            case ON_STOP:
                lifecycleStarted = false;
                pauseAnimation();
                break;
            case ON_DESTROY:
                cleanup();
                break;
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Also called when an ancestor changes visibility. Hiding pauses without setting isPaused,
        // so becoming visible again resumes unless the caller paused the view.
        if (visibility == View.VISIBLE) {
            if (isAttached && lifecycleStarted && !isPaused) {
                resumeAnimation();
            }
        } else {
            pauseAnimation();
        }
    }

    /**
     * Freezes running animators where they are and drops pending handler steps (delays and
     * measurements). A dropped step is not kept: resumeAnimation begins again through
     * startAnimation.
     */
    private void pauseAnimation() {
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.pause();
        }
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            fadeOutAnimator.pause();
        }
        if (fadeInAnimator != null && fadeInAnimator.isRunning()) {
            fadeInAnimator.pause();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Example: paused during the wait after a scroll ends, no animator is paused or started and
     * isScrolling is false, so startAnimation measures and scrolls the current title again from 0.
     * A paused scroll keeps isScrolling true, so only resume() runs.
     */
    private void resumeAnimation() {
        if (scrollAnimator != null && scrollAnimator.isPaused()) {
            scrollAnimator.resume();
        }
        // A fade that is paused or still running goes on by itself; a new cycle starts only
        // without one.
        if (fadeOutAnimator != null && fadeOutAnimator.isStarted()) {
            fadeOutAnimator.resume();
        } else if (fadeInAnimator != null && fadeInAnimator.isStarted()) {
            fadeInAnimator.resume();
        } else if (!isScrolling && isAttached && lifecycleStarted) {
            startAnimation();
        }
    }

    public void pause() {
        // Unlike the lifecycle pause, this flag blocks every automatic restart until resume() is
        // called.
        isPaused = true;
        pauseAnimation();
    }

    public void resume() {
        isPaused = false;
        if (isAttached && lifecycleStarted) {
            resumeAnimation();
        }
    }

    public void setScrollSpeed(float speed) {
        // Read when the next scroll's duration is computed; a scroll already running keeps its
        // duration.
        this.scrollSpeed = speed;
    }

    public void setScrollChars(int chars) {
        // Read at the next measurement in startAnimation.
        this.scrollChars = chars;
    }

    public void setDelayMillis(long millis) {
        // Read each time a delay is posted, so it applies from the next wait on.
        this.delayMillis = millis;
    }

    public void setTitle(String title) {
        List<String> list = new ArrayList<>();
        list.add(title);
        setTitles(list);
    }

    public void setTitles(List<String> titles) {
        // A null or empty list is ignored, and the current titles keep cycling.
        if (titles == null || titles.isEmpty()) {
            return;
        }
        // Copied, so later changes to the caller's list do not reach the view.
        this.titleList = new ArrayList<>(titles);
        this.currentIndex = 0;
        // Shows the first title at once, even when no cycle is allowed to start yet.
        reset();

        if (isAttached && lifecycleStarted && !isPaused) {
            startAnimation();
        }
    }

    /**
     * 设置是否启用左右淡化效果
     *
     * @param enable true 启用，false 禁用
     */
    public void setEnableFadeEdge(boolean enable) {
        this.enableFadeEdge = enable;
        invalidate(); // 重新绘制
    }

    /**
     * 设置淡化效果的宽度
     *
     * @param width 淡化区域的宽度（像素）
     */
    public void setFadeEdgeWidth(float width) {
        this.fadeEdgeWidth = width;
        invalidate(); // 重新绘制
    }

    public void restart() {
        // Goes back to the first title, drops any running step and starts over when allowed.
        currentIndex = 0;
        reset();
        if (isAttached && lifecycleStarted && !isPaused) {
            startAnimation();
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The view observes one owner at a time. Adding an observer to a lifecycle that is already
        // started delivers the events up to its current state at once, which sets
        // lifecycleStarted. Passing null only detaches, and lifecycleStarted keeps its last value.
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(this);
        }
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }
}
