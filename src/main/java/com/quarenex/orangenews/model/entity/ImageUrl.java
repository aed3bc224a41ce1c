package com.quarenex.orangenews.model.entity;

/**
 * One-field holder for a single image URL string.
 */
public class ImageUrl {

    public String url;
}
