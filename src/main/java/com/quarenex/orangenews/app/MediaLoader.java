/*
 * Lets the album picker library load its images through Glide. Album files are loaded by their
 * path, and every load uses center crop, full disk caching and one shared placeholder and error
 * image. Loads without a size are fixed at 160×160 pixels.
 */
package com.quarenex.orangenews.app;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quarenex.orangenews.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class MediaLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // Delegates by path, so album files and URLs share one loading path.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        // Placeholder and error use the same image, so a failed load looks the same as one still
        // loading.
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_default_2)
                .error(R.mipmap.ic_default_2)
                .override(160, 160);
        // The options go in as the request manager's defaults instead of on this single request.
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height) {
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_default_2)
                .error(R.mipmap.ic_default_2)
                .override(width, height);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }

    /**
     * Left empty, so nothing is cleared when a row is recycled.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {

    }

}
