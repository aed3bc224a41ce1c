// Stand-in for the Album library: how the picker loads thumbnails; the app supplies it in AlbumConfig.
package com.yanzhenjie.album;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public interface AlbumLoader {

    void load(ImageView imageView, AlbumFile albumFile);

    void load(ImageView imageView, String url);

    void load(ImageView imageView, String url, int width, int height);

    void onViewRecycled(RecyclerView.ViewHolder viewHolder);
}
