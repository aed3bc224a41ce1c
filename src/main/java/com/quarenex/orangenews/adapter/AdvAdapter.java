/*
 * Supplies banner image pages for a list of Article items, each sized to fill the width at two
 * thirds of the screen width. When the list is empty the count is 1 and that single page shows a
 * built-in default image instead of a banner. Images load through the shared ImageLoader with
 * options built once in the constructor, which show the chosen default while loading, for an empty
 * URI and on failure.
 */
package com.quarenex.orangenews.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.Article;
import com.quarenex.orangenews.util.AppUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class AdvAdapter extends BaseAdapter {
    private List<Article> items;
    private Context context;
    private DisplayImageOptions options;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private LayoutInflater layoutInflater;
    /**
     * Set in getCount and read by getItem, so getItem relies on getCount having been called for
     * the current list.
     */
    private boolean isEmpty;

    public AdvAdapter(Context context,  List<Article> items, ImageLoader imageLoader) {
        this.items = items;
        this.context = context;
        this.imageLoaderOption(R.drawable.news_top_default, -1);
    }

    public int getCount() {
        isEmpty = items.isEmpty();
        // An empty list still reports one page, so the placeholder below is shown instead of an
        // empty view.
        return (!isEmpty) ? items.size() : 1;
    }

    public Object getItem(int position) {
        return (isEmpty) ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every call; convertView is not reused.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_adv, null);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_image);

        RelativeLayout.LayoutParams iconParams ;

        int screenWidth = AppUtil.getSreenWidth((Activity) context);

        // The banner is two thirds of the screen width, for example 1080 px wide gives 720 px
        // high.
        int height = (screenWidth*2)/3;

        Article item = (Article) getItem(position);
        if(item != null ) {
        	
        	// A null banner URL becomes an empty string, which the options map to the default
        	// image.
        	String img_name = (item.getA_banner_img()==null)?"":item.getA_banner_img();

            iconParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, height );
            icon.setLayoutParams(iconParams);
            imageLoader.displayImage(img_name, icon, options);
        }else{
        	iconParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, height );
        	icon.setLayoutParams(iconParams);
        	icon.setImageResource(R.drawable.news_normal_default);
        }

        return view;
    }

    protected void imageLoaderOption( int defImage, int roundPix) {
        if(!imageLoader.isInited()){
            imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));
        }

        // A roundPix of -1 leaves the corners square; any other value adds a
        // RoundedBitmapDisplayer with that radius.
        if(roundPix == -1){
            options = new DisplayImageOptions.Builder()
                    .showStubImage(defImage)
                    .showImageForEmptyUri(defImage)
                    .showImageOnFail(defImage)
                    .cacheInMemory()
                    .cacheOnDisc()
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }else{
            options = new DisplayImageOptions.Builder()
                    .showStubImage(defImage)
                    .showImageForEmptyUri(defImage)
                    .showImageOnFail(defImage)
                    .cacheInMemory()
                    .cacheOnDisc()
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new RoundedBitmapDisplayer(roundPix))
                    .build();
        }

    }

    /**
     * The new list is picked up by the next getCount; the caller has to call notifyDataSetChanged
     * for the views to refresh.
     */
    public void setItems(List<Article> advArticles) {
        items = advArticles;

    }
}
