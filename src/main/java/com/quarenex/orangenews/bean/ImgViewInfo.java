package com.quarenex.orangenews.bean;

import android.graphics.Rect;

import com.liuzq.imagepreview.entity.IThumbViewInfo;

/**
 * An image for the preview: its URL or path, and the on-screen bounds it zooms from.
 */
public class ImgViewInfo implements IThumbViewInfo {

    private String url;
    private Rect mBounds;

    public ImgViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }
}
