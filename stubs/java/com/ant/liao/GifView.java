// Stand-in for GifView (com.ant.liao): shows the image of a drawable at the size asked for.
package com.ant.liao;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class GifView extends ImageView {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifImage(int resId) {
        setImageResource(resId);
    }

    /** Shows the first frame of the GIF read from the stream. */
    public void setGifImage(InputStream is) {
        setImageBitmap(BitmapFactory.decodeStream(is));
    }

    public void setShowDimension(int width, int height) {
        setScaleType(ScaleType.FIT_CENTER);
        setMinimumWidth(width);
        setMinimumHeight(height);
        setMaxWidth(width);
        setMaxHeight(height);
        setAdjustViewBounds(true);
    }
}
