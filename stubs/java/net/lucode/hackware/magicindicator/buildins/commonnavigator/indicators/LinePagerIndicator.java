// Stand-in for MagicIndicator: a coloured line under the selected title that follows the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * MagicIndicator also defines MODE_EXACTLY, which this stub lacks; any mode other than
     * MODE_WRAP_CONTENT draws here as MODE_MATCH_EDGE does.
     */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<float[]> mSpans = new ArrayList<>();
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private Integer[] mColors;
    private float mLeft;
    private float mRight;
    private int mColor = 0xFF000000;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = colors;
        invalidate();
    }

    @Override
    public void onTitlesLaidOut(List<View> titleViews) {
        mSpans.clear();
        for (View title : titleViews) {
            float left = title.getLeft();
            float right = title.getRight();
            if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
                TextView tv = (TextView) title;
                float textWidth = tv.getPaint().measureText(String.valueOf(tv.getText()));
                float center = (left + right) / 2f;
                left = center - textWidth / 2f;
                right = center + textWidth / 2f;
            }
            mSpans.add(new float[]{left, right});
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (position < 0 || position >= mSpans.size()) {
            return;
        }
        float[] from = mSpans.get(position);
        float[] to = mSpans.get(Math.min(position + 1, mSpans.size() - 1));
        mLeft = from[0] + (to[0] - from[0]) * positionOffset;
        mRight = from[1] + (to[1] - from[1]) * positionOffset;
        if (mColors != null && mColors.length > 0) {
            // The colour jumps to the entry for position, while MagicIndicator's
            // LinePagerIndicator blends the current and next entries by positionOffset.
            mColor = mColors[position % mColors.length];
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRight <= mLeft) {
            return;
        }
        mPaint.setColor(mColor);
        canvas.drawRect(mLeft, getHeight() - mLineHeight, mRight, getHeight(), mPaint);
    }
}
