// Stand-in for the Aliyun player demo module (expand): the play list of direct-URL videos.
package com.aliyun.player.alivcplayerexpand.playlist;

public class AlivcVideoInfo {

    public static class DataBean {

        public static class VideoListBean {
            private String title;
            private String coverUrl;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
