// Stand-in for the liuzq image preview library: collects what to preview; start() opens GPreviewActivity.
package com.liuzq.imagepreview;

import android.app.Activity;
import android.content.Intent;

import com.liuzq.imagepreview.entity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    public enum IndicatorType {
        Dot,
        Number
    }

    private final Activity activity;
    private final ArrayList<String> urls = new ArrayList<>();
    private int currentIndex;
    private boolean drag;
    private float minScale = 1f;
    private IndicatorType type = IndicatorType.Dot;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        urls.clear();
        // Only each item's URL is kept, whereas the library also reads each item's thumbnail
        // bounds for its opening animation.
        for (T info : data) {
            urls.add(info.getUrl());
        }
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        currentIndex = index;
        return this;
    }

    /** With drag on, pulling an image up or down closes the preview; it shrinks down to minScale meanwhile. */
    public GPreviewBuilder setDrag(boolean drag, float minScale) {
        this.drag = drag;
        this.minScale = minScale;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, GPreviewActivity.class)
                .putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls)
                .putExtra(GPreviewActivity.EXTRA_INDEX, currentIndex)
                .putExtra(GPreviewActivity.EXTRA_DRAG, drag)
                .putExtra(GPreviewActivity.EXTRA_MIN_SCALE, minScale)
                .putExtra(GPreviewActivity.EXTRA_TYPE, type.name());
        activity.startActivity(intent);
    }
}
