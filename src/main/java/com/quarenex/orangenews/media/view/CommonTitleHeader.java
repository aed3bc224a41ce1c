/*
 * Builds a reusable title bar by inflating layout_media_header into itself, then exposes setters
 * for title text, colours, icons and the right-hand container. The back, collect and share buttons
 * get their click handlers once in init, and each handler forwards to a listener field read at
 * click time, so the set…Listener methods can be called at any moment. The scroll helpers fade the
 * bar between a transparent state (setHeaderReset), a fraction of opaque white driven by scroll
 * distance (setHeaderScrolling) and fully opaque white (setHeaderScroll), and they pass a matching
 * 0–255 value to StatusBarUtil. backInitRes and shareInitRes hold the icons restored on reset and,
 * for sharing, by the LIGHT theme.
 */
package com.quarenex.orangenews.media.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.GravityInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.utils.ClientUtil;
import com.quarenex.orangenews.media.utils.StatusBarUtil;
import com.quarenex.orangenews.utils.EdgeToEdgeUtils;
import com.quarenex.orangenews.utils.NiceUtil;

public class CommonTitleHeader extends FrameLayout {

    /**
     * setTitleBarTheme handles only these two values; passing null leaves the bar unchanged.
     */
    public enum ThemeHead {
        LIGHT, //白色字
        DARK // 黑色字
    }

    /**
     * Used by setHeaderReset, and for sharing also by the LIGHT theme; they are replaced through
     * setbackInitRes and setShareInitRes.
     */
    private int backInitRes = R.mipmap.icon_back_white;
    private int shareInitRes = R.mipmap.icon_share_white;
    TextView mTextTitle, mRightTextTitle;
    ImageView mBack, mCollectIv, mShareIv;
    private OnClickListener mBackListener, mCollectListener, mShareListener;
    LinearLayout mRightContainer;
    private View view;
    View vLine;

    //透明到不透明颜色渐变

    public static int changeAlpha(int color, float fraction) {
        // Keeps the RGB channels and scales only the existing alpha, truncating the result; for
        // example an opaque colour (alpha 255) with fraction 0.5 gives alpha 127.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    public CommonTitleHeader(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ViewGroup.LayoutParams layoutParams = new MarginLayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // These default parameters apply only until a parent attaches the view with its own layout
        // parameters, which replace them.
        setLayoutParams(layoutParams);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot set to true, inflate returns the root, so view is this header itself
        // and the lookups below search its inflated children.
        view = layoutInflater.inflate(R.layout.layout_media_header, this, true);

        Activity activity = NiceUtil.scanForActivity(context);
        // scanForActivity can return null when the context is not backed by an activity, and then
        // edge-to-edge setup is skipped.
        if (activity != null) {
            EdgeToEdgeUtils.enableEdgeToEdge(activity, false, true, true);
        }

        mTextTitle = view.findViewById(R.id.text_title);
        mBack = view.findViewById(R.id.back);
        mCollectIv = view.findViewById(R.id.collect_iv);
        mShareIv = view.findViewById(R.id.share_iv);

        mRightTextTitle = view.findViewById(R.id.right_text_title);
        mRightContainer = view.findViewById(R.id.right_container);
        vLine = view.findViewById(R.id.v_h_line);

        // The wrapper reads mBackListener on each click, so a listener set later takes effect
        // without rebinding, and a null listener makes the click do nothing.
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBackListener != null) {
                    mBackListener.onClick(view);
                }
            }
        });
        mCollectIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCollectListener != null) {
                    mCollectListener.onClick(view);
                }
            }
        });
        mShareIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShareListener != null) {
                    mShareListener.onClick(view);
                }
            }
        });
    }

    /**
     * 设置标题栏背景颜色
     */
    public void setTitleBarBackgroundColor(@ColorInt int color) {
        setBackgroundColor(color);
    }

    /**
     * 设置标题栏背景颜色值颜色
     */
    public void setTitleBarBackgroundColor(String color) {
        // A null or empty string is ignored; any other value must be a format Color.parseColor
        // accepts, otherwise it throws IllegalArgumentException.
        if (!TextUtils.isEmpty(color)) {
            setBackgroundColor(Color.parseColor(color));
        }

    }

    /**
     * 设置右侧标题颜色值颜色
     */
    public void setRightTextColor(String color) {
        if (mRightTextTitle == null) {
            return;
        }
        // Unlike the background setter, this does not skip empty input, so color must be a
        // parseable colour string such as #RRGGBB.
        mRightTextTitle.setTextColor(Color.parseColor(color));
    }

    /**
     * 设置标题颜色
     */
    public void setTitleTextColor(@ColorInt int color) {
        if (mTextTitle != null) {
            mTextTitle.setTextColor(color);
        }
    }

    /**
     * 设置标题颜色
     */
    public void setTitleTextColor(String color) {
        if (mTextTitle == null) {
            return;
        }
        mTextTitle.setTextColor(Color.parseColor(color));
    }

    /**
     * 设置title主题
     *
     * @param theme 包括白色和黑色
     */
    public void setTitleBarTheme(ThemeHead theme) {
        // DARK tints the back arrow black and switches to the black share icon. LIGHT tints the
        // arrow white and restores shareInitRes. The back image itself is not changed, only its
        // colour filter.
        if (theme == ThemeHead.DARK) {
            mTextTitle.setTextColor(getContext().getResources().getColor(R.color.titleTextColor));
            mRightTextTitle.setTextColor(getContext().getResources().getColor(R.color.titleTextColor));
            vLine.setBackgroundColor(getContext().getResources().getColor(R.color.page_bg_color));

            mBack.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            setShareRes(R.mipmap.icon_share_black);
            return;
        }
        if (theme == ThemeHead.LIGHT) {
            mTextTitle.setTextColor(getContext().getResources().getColor(R.color.page_bg_white));
            mRightTextTitle.setTextColor(getContext().getResources().getColor(R.color.page_bg_white));
            vLine.setBackgroundColor(Color.TRANSPARENT);

            mBack.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
            setShareRes(shareInitRes);
        }
    }

    /**
     * 设置标题文字
     */
    public void setTitleText(String title) {
        // A null or empty title hides the title view instead of showing blank text.
        if (!TextUtils.isEmpty(title)) {
            mTextTitle.setVisibility(View.VISIBLE);
            mTextTitle.setText(title);
        } else {
            mTextTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右侧标题文字
     */
    public void setRightTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mRightTextTitle.setVisibility(View.VISIBLE);
            mRightTextTitle.setText(title);
        } else {
            mRightTextTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右侧标题
     */
    public void setRightTitle(int title_text_size) {

        if (mRightTextTitle == null) {
            return;
        }

        // The value is passed to TextView.setText(int), so it must be a string resource id; zero
        // or a negative value hides the right-hand text.
        if (title_text_size > 0) {
            mRightTextTitle.setVisibility(View.VISIBLE);
            mRightTextTitle.setText(title_text_size);
        } else {
            mRightTextTitle.setVisibility(View.GONE);
        }

    }

    public void setBackBtnState(int visibility) {
        if (mBack != null) {
            mBack.setVisibility(visibility);
        }
    }

    public void setBackBtnVisible(boolean visible) {
        if (mBack != null) {
            mBack.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setBackBtnEnableState(boolean enabled) {
        // The filter is cleared first so that re-enabling removes the grey tint; this also drops
        // any tint set by setTitleBarTheme.
        mBack.clearColorFilter();
        if (enabled) {
            mBack.setEnabled(true);
        } else {
            mBack.setEnabled(false);
            mBack.setColorFilter(Color.parseColor("#cccccc"), PorterDuff.Mode.SRC_IN);
        }
    }

    public void setbackInitRes(int backInitRes) {
        // The value is kept for setHeaderReset and applied to the button right away.
        this.backInitRes = backInitRes;
        setBackRes(this.backInitRes);
    }

    public void setBackRes(int backRes) {
        if (mBack != null) {
            mBack.setImageResource(backRes);
        }
    }

    public void setShareInitRes(int shareInitRes) {
        this.shareInitRes = shareInitRes;
        setShareRes(this.shareInitRes);
    }

    public void setShareRes(int shareRes) {
        if (mShareIv != null) {
            mShareIv.setImageResource(shareRes);
        }
    }

    public void setCollectVisible(boolean visible) {
        if (mCollectIv != null) {
            mCollectIv.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setShareVisible(boolean visible) {
        if (mShareIv != null) {
            mShareIv.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setCollectRes(int backRes) {
        if (mCollectIv != null) {
            mCollectIv.setImageResource(backRes);
        }
    }

    public void setBackListener(OnClickListener backListener) {
        mBackListener = backListener;
    }

    public void setCollectListener(OnClickListener listener) {
        mCollectListener = listener;
    }

    public void setShareListener(OnClickListener listener) {
        mShareListener = listener;
    }

    public void setRightClickListener(OnClickListener listener) {
        if (mRightContainer != null) {
            mRightContainer.setOnClickListener(listener);
        }
    }

    public void setRightView(View view) {
        if (mRightContainer != null && view != null) {
            // The container holds at most one custom view, because each call replaces the previous
            // one; a null view leaves it unchanged.
            mRightContainer.removeAllViews();
            mRightContainer.addView(view);
        }
    }

    public void setRightVisible(boolean visible) {
        if (mRightContainer != null) {
            if (!visible) {
                // INVISIBLE keeps the container's space in the layout, so the other views do not
                // move when it is hidden.
                mRightContainer.setVisibility(INVISIBLE);
            } else {
                mRightContainer.setVisibility(VISIBLE);
            }
        }
    }

    public void setRightEnable(boolean enable) {
        if (mRightContainer != null) {
            mRightContainer.setEnabled(enable);
        }
    }

    /**
     * 设置title对齐方式
     */
    public void setTitleGravity(@GravityInt int gravity) {
        if (mTextTitle != null) {
            mTextTitle.setGravity(gravity);
        }
    }

    /**
     * 恢复标题栏设置
     */
    public void setHeaderReset(Activity activity) {
        setBackRes(backInitRes);
        // Black with alpha 0 makes the title fully transparent, matching the transparent
        // background set below.
        setTitleTextColor(ClientUtil.changeAlpha(Color.parseColor("#000000"), 0.0f));
        vLine.setBackgroundColor(Color.TRANSPARENT);
        setPerBackgroundColor(activity, ClientUtil.changeAlpha(android.graphics.Color.parseColor("#ffffff"), 0.0f));
        // The int argument follows the same 0–255 scale as the background alpha: 0 here, 255 in
        // setHeaderScroll and scale*255 while scrolling.
        StatusBarUtil.setTranslucentForImageView(activity, 0, this);
        setShareRes(shareInitRes);
    }

    /**
     * 标题栏设为不透明白色
     */
    public void setHeaderScroll(Activity activity) {
        // Only the background and status bar change here; the title colour, divider and icons keep
        // the values from the last setHeaderScrolling call.
        setPerBackgroundColor(activity, android.graphics.Color.parseColor("#ffffff"));
        StatusBarUtil.setTranslucentForImageView(activity, 255, this);
    }

    public void setHeaderScrolling(Activity activity, int slidingDistance, int dy) {
        // The black back and share icons are set on every scroll step, even at scale 0;
        // setHeaderReset puts the initial icons back.
        setBackRes(R.mipmap.ico_back_black);
        //设置基准变化量 当前滚动距离除以我们最大滚动距离,然后乘以255。算出当前颜色是初始颜色的百分之几
        float scale = Math.abs(dy * 1.0f) / slidingDistance;
        vLine.setBackgroundColor(ClientUtil.changeAlpha(getContext().getResources().getColor(R.color.page_bg_color), scale));
        setTitleTextColor(ClientUtil.changeAlpha(android.graphics.Color.parseColor("#000000"), scale));
        setPerBackgroundColor(activity, ClientUtil.changeAlpha(Color.parseColor("#ffffff"), scale));
        StatusBarUtil.setTranslucentForImageView(activity, (int) (scale * 255), this);
        setShareRes(R.mipmap.icon_share_black);
    }

    /**
     * 设置标题栏背景颜色
     */
    public void setPerBackgroundColor(Activity activity, @ColorInt int color) {
        setBackgroundColor(color);
    }
}
