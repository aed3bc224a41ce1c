// Stand-in for the Album library: a round progress bar in one colour.
package com.yanzhenjie.album.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ProgressBar;

public class ColorProgressBar extends ProgressBar {

    public ColorProgressBar(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public void setColorFilter(int color) {
        getIndeterminateDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
