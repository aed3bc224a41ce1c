// Stand-in for the Aliyun player demo module (expand): the surface the video is drawn on, with its player engine.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;

public class AliyunRenderView extends FrameLayout {
    private final AliPlayer aliPlayer = new AliPlayer();
    private SurfaceView surfaceView;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private int videoWidth;
    private int videoHeight;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            aliPlayer.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            aliPlayer.setDisplay(null);
        }
    };

    public AliyunRenderView(Context context) {
        super(context);
        setSurfaceView(new SurfaceView(context));
        aliPlayer.setVideoSizeListener((w, h) -> {
            videoWidth = w;
            videoHeight = h;
            requestLayout();
        });
    }

    public AliPlayer getAliPlayer() {
        return aliPlayer;
    }

    /** Draws on the given surface; null detaches the video from any surface. */
    public void setSurfaceView(SurfaceView view) {
        if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
            removeView(surfaceView);
            aliPlayer.setDisplay(null);
        }
        surfaceView = view;
        if (view != null) {
            view.getHolder().addCallback(surfaceCallback);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setScaleMode(IPlayer.ScaleMode mode) {
        scaleMode = mode;
        requestLayout();
    }

    /**
     * The scale mode is applied here by sizing the surface view and centring it in the frame. The
     * SDK player applies it itself through its own setScaleMode. For example, a 1920x1080 video in
     * a 1000x1000 frame with aspect fit has scale min(0.5208, 0.9259), giving a 1000x563 surface
     * at top (1000-563)/2 = 218.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (surfaceView == null) {
            return;
        }
        int w = right - left;
        int h = bottom - top;
        int sw = w;
        int sh = h;
        if (videoWidth > 0 && videoHeight > 0 && scaleMode != IPlayer.ScaleMode.SCALE_TO_FILL) {
            float scale = scaleMode == IPlayer.ScaleMode.SCALE_ASPECT_FILL
                    ? Math.max((float) w / videoWidth, (float) h / videoHeight)
                    : Math.min((float) w / videoWidth, (float) h / videoHeight);
            sw = Math.round(videoWidth * scale);
            sh = Math.round(videoHeight * scale);
        }
        int l = (w - sw) / 2;
        int t = (h - sh) / 2;
        surfaceView.measure(MeasureSpec.makeMeasureSpec(sw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(sh, MeasureSpec.EXACTLY));
        surfaceView.layout(l, t, l + sw, t + sh);
    }
}
