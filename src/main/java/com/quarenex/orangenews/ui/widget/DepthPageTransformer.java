/*
 * Keeps pages to the right of centre fixed in place and fades them by their distance, while the
 * current page slides away normally.
 */
package com.quarenex.orangenews.ui.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setTranslationX(0);
        } else if (position <= 1) {
            // For example, position 0.25 gives alpha 0.75 and a translationX of minus a quarter of
            // the width, which cancels the pager's own offset.
            page.setAlpha(1 - position);
            page.setTranslationX(page.getMeasuredWidth() * -position);
        } else {
            page.setAlpha(0);
        }
    }
}
