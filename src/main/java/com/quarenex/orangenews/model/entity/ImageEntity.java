package com.quarenex.orangenews.model.entity;

import java.util.List;

/**
 * Describes one image by width, height, URL and URI, plus a list of further URLs, each in a nested
 * holder.
 */
public  class ImageEntity {

    public int width;
    public String url;
    public String uri;
    public  int height;
    public  List<UrlListBeanX>  url_list;

    public static class UrlListBeanX {

        public String url;
    }
}
