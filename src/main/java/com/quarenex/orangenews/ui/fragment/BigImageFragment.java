/*
 * Full-screen image page that closes its hosting activity when the user taps the photo.
 */
package com.quarenex.orangenews.ui.fragment;

import android.widget.ImageView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragment;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

public class BigImageFragment extends BaseFragment {

    public static final String IMG_URL = "imgUrl";

    PhotoView mIvPic;


    @Override
    public void loadData() {


    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_big_image;
    }

    @Override
    public void initListener() {
        // A tap on the photo finishes the whole activity, not just this fragment.
        mIvPic.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                mActivity.finish();
            }
        });
    }
}
