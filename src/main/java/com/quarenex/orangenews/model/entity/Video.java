package com.quarenex.orangenews.model.entity;

/**
 * One rendition of a video in VideoModel.video_list (getVideoData).
 */
public class Video {
}
