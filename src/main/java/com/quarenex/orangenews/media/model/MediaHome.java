/*
 * Groups home content into six separate MediaInfo lists, one field per section.
 */
package com.quarenex.orangenews.media.model;

import java.util.List;

public class MediaHome {

    public List<MediaInfo> banner;
    public List<MediaInfo> selectedAudio;
    public List<MediaInfo> hot;
    public List<MediaInfo> freeReading;
    public List<MediaInfo> newest;
    public List<MediaInfo> selectedEbook;
}
