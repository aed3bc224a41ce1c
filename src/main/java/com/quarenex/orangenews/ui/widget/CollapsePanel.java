/*
 * A vertical LinearLayout with a clickable header that expands or collapses a content child by
 * animating its height. By default the header is inflated from layout_collapse_panel and added
 * first; when isCustom is set, onLayout finds the header by tabId and the arrow by arrowId among
 * the panel's children. On first layout, onLayout also finds the content by contentId and posts a
 * step that sets its height and weight to 0, so it starts hidden. toggle picks expand or collapse
 * from expanded: expand animates height from 0 to collapseHeight and then hands the space to
 * weight 1, collapse animates back to 0.
 */
package com.quarenex.orangenews.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;

public class CollapsePanel extends LinearLayout {
    /**
     * Resource IDs read from attributes; each is 0 when the attribute is absent.
     */
    private View contentView;
    private boolean isCustom;
    private int contentId;
    private View tabView;
    private int tabId;
    private int leftIconId;
    private int arrowId;

    // 是否展开
    private boolean expanded = false;
    // 内容区域展开后的高度
    private int collapseHeight;
    // 展开和收起的时间 毫秒
    private long duration = 300;
    private String title;
    private TextView titleView;
    private ImageView iconLeft, iconRight;
    private ValueAnimator animExpand, animCollapse;
    private boolean collapseEnable = true;   // 是否可以收缩（默认可以收缩）
    public CollapsePanel(Context context) {
        super(context);
        init(null);
    }
    public CollapsePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public CollapsePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        TypedArray array = null;
        try {
            if (attrs != null) {
                array = getContext().obtainStyledAttributes(attrs, R.styleable.CollapsePanel);
                // Read by raw index into the styleable array, so these positions must match the
                // order of attributes declared for it.
                title = array.getString(5);
                isCustom = array.getBoolean(2, false);
                arrowId = array.getResourceId(0, 0);
                tabId = array.getResourceId(4, 0);
                contentId = array.getResourceId(1, 0);
                leftIconId = array.getResourceId(3, 0);
            }
        } finally {
            if (array != null)
                array.recycle();
        }

        if (!isCustom) { // 非自定义
            // Inflated without a parent, so addView below gives it this panel's default layout
            // params.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_collapse_panel, null, false);
            titleView = (TextView) v.findViewById(R.id.tv_c_title);
            iconLeft = (ImageView) v.findViewById(R.id.icon_left);
            iconRight = (ImageView) v.findViewById(R.id.icon_right);
            tabView = v;
            if (!TextUtils.isEmpty(title))
                setTitle(title);

            if (leftIconId != 0) { // 设置了左侧图标
                iconLeft.setVisibility(View.VISIBLE);
                setIcon(leftIconId);
            } else {
                iconLeft.setVisibility(View.GONE);
            }
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle();
                }
            });
            // Index 0 puts the header above the children declared inside the panel, which the
            // inflater adds after construction.
            addView(v, 0);
        }
    }
    /*
     * 展开操作
     * 使用Animator动画形式展开
     * */
    private void animateExpand() {
        // 已经在展开
        if (animExpand != null && animExpand.isRunning()) return;
        // 计算内容区域的高度
        initCollapseHeight();
        // Changed in place without setLayoutParams; the first animation update applies it.
        contentView.getLayoutParams().height = 0;
        // 动画
        if (animExpand == null) {// 动画只初始化一次
            // The range is refreshed from collapseHeight before each start.
            animExpand = ValueAnimator.ofInt(0, collapseHeight);
            animExpand.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int h = (Integer) animation.getAnimatedValue();
                    LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
                    lp.height = h;
                    contentView.setLayoutParams(lp);
                }
            });
            animExpand.setDuration(duration);
            animExpand.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // On arrival the fixed height is swapped for weight 1 with height 0, so the
                    // content then fills whatever space remains in the panel instead of holding
                    // collapseHeight.
                    expanded = true;
                    // 动画结束后由权重占满剩余空间
                    LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
                    lp.weight = 1;
                    lp.height = 0;
                    contentView.setLayoutParams(lp);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        // The range is reset on each start because collapseHeight may have changed since the
        // animator was built.
        animExpand.setIntValues(0, collapseHeight);
        animExpand.start();
        // Set at the start rather than at the end, so a toggle during the expansion goes to
        // collapse.
        expanded = true;
        // 小箭头动画
        if (iconRight != null)
            iconRight.animate().rotation(180).setDuration(duration).start();
    }
    public void initCollapseHeight() {
        // When the content is showing, its real height is used, so a panel stretched by weight to
        // 420 px collapses from 420.
        if (contentView.getHeight() > 0) {// 内容已有实际高度
            collapseHeight = contentView.getHeight();
        } else if (collapseHeight == 0) {// 该高度只需要计算一次
            // Measured once with no width or height limit, giving the content's natural height.
            contentView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            collapseHeight = contentView.getMeasuredHeight();
        }
    }
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) {
            // contentId must name a descendant; the lookup runs until it is set, then the content
            // stays fixed.
            contentView = findViewById(contentId);
            // 初始时隐藏内容区域
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
                    lp.height = 0;
                    lp.weight = 0;
                    contentView.requestLayout();
                }
            });
        }
        if (isCustom) {
            // 未初始化点击部分
            if (tabView == null) {
                // Repeated on each layout until a view with tabId is found.
                tabView = findViewById(tabId);
                if (tabView != null)
                    tabView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggle();
                        }
                    });
            }
            if (iconRight == null)
                iconRight = (ImageView) findViewById(arrowId);
        }
    }
    /**
     * 设置面板动画时长
     */
    public void setDuration(long duration) {
        // Animators keep the duration they were built with, so this affects only those created
        // later and the arrow rotation.
        this.duration = duration;
    }
    /**
     * 设置内容区域展开后的高度
     */
    public void setCollapseHeight(int collapseHeight) {
        // contentView must already be found, which happens on first layout. A later
        // initCollapseHeight overwrites this value whenever the content has a height above 0.
        this.collapseHeight = collapseHeight;
        contentView.getLayoutParams().height = 0;
    }
    public void refreshView() {
    }
    /**
     * 收起操作
     */
    private void animateCollapse() {
        // expanded is cleared only at the end, so toggling during a collapse lands here again and
        // returns.
        if (animCollapse != null && animCollapse.isRunning()) // 已经在关闭
            return;
        // 计算内容区域的高度
        initCollapseHeight();
        if (animCollapse == null) {
            animCollapse = ValueAnimator.ofInt(collapseHeight, 0);
            animCollapse.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int h = (Integer) animation.getAnimatedValue();
                    LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
                    // Weight is cleared on every frame so that the fixed height, not the weight,
                    // sets the size while shrinking.
                    lp.weight = 0;
                    lp.height = h;
                    contentView.setLayoutParams(lp);
                }
            });
            animCollapse.setDuration(duration);
            animCollapse.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    expanded = false;
                    LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
                    lp.weight = 0;
                    contentView.setLayoutParams(lp);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        animCollapse.setIntValues(collapseHeight, 0);
        animCollapse.start();
        // 小箭头复位
        if (iconRight != null)
            iconRight.animate().rotation(0).setDuration(duration).start();
    }
    /*
     * 展开/收起 操作
     * */
    public void toggle() {
        // When disabled, header clicks and direct calls do nothing.
        if (!collapseEnable) return;
        if (!expanded) {   // 展开
            animateExpand();
        } else {        // 收起
            animateCollapse();
        }
    }
    public void setContent(View content) {
    }
    /*
     * 设置左侧图标
     */
    public void setIcon(int id) {
        // iconLeft exists only for the inflated header, so this needs isCustom to be false.
        iconLeft.setImageResource(id);
    }
    /*
     * 设置标题文本
     */
    public void setTitle(String title) {
        // titleView exists only for the inflated header, so this needs isCustom to be false.
        titleView.setText(title);
    }
    /*
     * 设置是否可以收缩
     * */
    public void setCollapseEnable(boolean enable) {
        collapseEnable = enable;
        // In custom mode iconRight is found only on first layout, so a call before then does not
        // hide the arrow.
        if (iconRight != null) {
            iconRight.setVisibility(enable ? VISIBLE : GONE);
        }
    }
}
