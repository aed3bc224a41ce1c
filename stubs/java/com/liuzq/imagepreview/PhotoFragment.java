// Stand-in for the liuzq image preview library: one preview page; a tap closes the preview, and so does a long pull when drag is on.
package com.liuzq.imagepreview;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.liuzq.imagepreview.loader.IZoomMediaLoader;
import com.liuzq.imagepreview.loader.SimpleTarget;

public class PhotoFragment extends Fragment {

    private static final String ARG_URL = "url";
    private static final String ARG_DRAG = "drag";
    private static final String ARG_MIN_SCALE = "minScale";

    private float downY;

    static PhotoFragment newInstance(String url, boolean drag, float minScale) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_DRAG, drag);
        args.putFloat(ARG_MIN_SCALE, minScale);
        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        // A plain ImageView, so the page cannot be pinch-zoomed, unlike the library's preview
        // pages, whose image view zooms.
        ImageView image = new ImageView(requireContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(requireContext());
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup root = (ViewGroup) view;
        final ImageView image = (ImageView) root.getChildAt(0);
        final View progress = root.getChildAt(1);
        String url = requireArguments().getString(ARG_URL, "");
        SimpleTarget target = new SimpleTarget() {
            @Override
            public void onResourceReady() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                progress.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    image.setImageDrawable(errorDrawable);
                }
            }
        };
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (url.toLowerCase().endsWith(".gif")) {
            loader.displayGifImage(this, url, image, target);
        } else {
            loader.displayImage(this, url, image, target);
        }
        image.setOnClickListener(v -> requireActivity().finish());
        if (requireArguments().getBoolean(ARG_DRAG)) {
            enableDrag(image, requireArguments().getFloat(ARG_MIN_SCALE, 1f));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void enableDrag(final ImageView image, final float minScale) {
        image.setOnTouchListener((v, event) -> {
            float height = Math.max(1, v.getHeight());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getRawY() - downY;
                    float scale = Math.max(minScale, 1f - Math.abs(dy) / height);
                    v.setTranslationY(dy);
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                    return Math.abs(dy) > 0;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (Math.abs(event.getRawY() - downY) > height / 4) {
                        requireActivity().finish();
                        return true;
                    }
                    v.setTranslationY(0);
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    return false;
                default:
                    return false;
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
    }
}
