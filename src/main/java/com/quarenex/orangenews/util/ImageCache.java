/*
 * Two-tier bitmap cache keyed by URL: a strong LruCache holding at most 30 bitmaps, since its
 * default size counts each entry as one, backed by an unbounded map of soft references that the
 * garbage collector may clear.
 */
package com.quarenex.orangenews.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

/**
 * 图片缓存
 */
public class ImageCache {
    private static ImageCache ourInstance;

    private final LruCache<String, Bitmap> cache = new LruCache<>(30);
    private final LinkedHashMap<String, SoftReference<Bitmap>> hashCache = new LinkedHashMap<>();
    private ImageCache(){

    }
    public static ImageCache getInstance(){
        if(ourInstance == null){
            ourInstance = new ImageCache();
        }
        return ourInstance;
    }

    public Bitmap get(String url){
        Bitmap result = null;
        if(url != null){
            result = cache.get(url);
            // On an LRU miss, a soft reference that still holds a bitmap is promoted back into the
            // LRU; a cleared one is dropped from the map.
            if(result == null){
                SoftReference<Bitmap> reference = hashCache.get(url);
                if(reference != null){
                    result = reference.get();
                    if(result == null){
                        hashCache.remove(url);
                    }else{
                        cache.put(url,result);
                    }
                }
            }
        }
        return result;
    }

    public void put(String url,Bitmap bm){
        if(url != null && bm != null){
            cache.put(url, bm);
            hashCache.put(url,new SoftReference<>(bm));

        }
    }
}
