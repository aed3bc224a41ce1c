/*
 * Holds a request id, a play-auth string and a nested VideoMetaBean describing one video, with
 * every field named with a leading capital.
 */
package com.quarenex.orangenews.bean;

public class AppVid {

    private VideoMetaBean VideoMeta;
    private String RequestId;
    private String PlayAuth;

    public String getPlayAuth() {
        return PlayAuth;
    }

    public String getRequestId() {
        return RequestId;
    }

    public VideoMetaBean getVideoMeta() {
        return VideoMeta;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment targets the field without needing this.
     */
    public void setPlayAuth(String playAuth) {
        PlayAuth = playAuth;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public void setVideoMeta(VideoMetaBean videoMeta) {
        VideoMeta = videoMeta;
    }

    /**
     * Video metadata: cover URL, duration as a double, status, title and video id.
     */
    public static class VideoMetaBean {

        private String CoverURL;
        /**
         * Reads 0.0 until set.
         */
        private double Duration;
        private String Status;
        private String Title;
        private String VideoId;

        public String getCoverURL() {
            return CoverURL;
        }

        public double getDuration() {
            return Duration;
        }

        public String getStatus() {
            return Status;
        }

        public String getTitle() {
            return Title;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setCoverURL(String coverURL) {
            CoverURL = coverURL;
        }

        public void setDuration(double duration) {
            Duration = duration;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }
    }
}
