/*
 * Holds a page of comments for one piece of content: paging values, a comment switch and tip text,
 * a ContentDetailsBean describing the content, and a list of RecordsBean comments. Each comment
 * may hold its own list of ReplayListBean replies. Data therefore nests three levels deep, from
 * this bean to a comment to its replies, and each level is reached only through the getter of the
 * level above. All members are plain fields with getters and setters; nothing is parsed, counted
 * or checked, and the lists are returned as stored, so changes made through them change the bean.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class CommentListBean {
    /**
     * Kept as text rather than a boolean, so callers must compare its string value; it is null
     * until set.
     */
    private String commentSwitch;
    private String commentTips;
    private ContentDetailsBean contentDetails;
    /**
     * Unlike the int counters in CommandListBean, the paging values here are Strings, so
     * arithmetic such as current + 1 needs parsing first; in Java, "2" + 1 concatenates to "21".
     */
    private String current;
    private String pages;
    private List<RecordsBean> records;
    /**
     * A primitive boolean, so it reads false until set, while the String paging fields beside it
     * read null.
     */
    private boolean searchCount;
    private String size;
    private String total;

    public String getCommentSwitch() {
        return commentSwitch;
    }

    public String getCommentTips() {
        return commentTips;
    }

    public ContentDetailsBean getContentDetails() {
        return contentDetails;
    }

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCommentSwitch(String commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public void setCommentTips(String commentTips) {
        this.commentTips = commentTips;
    }

    public void setContentDetails(ContentDetailsBean contentDetails) {
        this.contentDetails = contentDetails;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Describes the content the comments belong to. CommentNums is a String that nothing here
     * keeps in step with the size of records, so the two can differ.
     */
    public static class ContentDetailsBean {
        private String channelName;
        private String commentNums;
        private String contentImg;
        private String description;
        private String detailsUrl;
        private String mediaPath;
        private String releaseDate;
        private String title;
        private String txt;
        private String voicePath;

        public String getChannelName() {
            return channelName;
        }

        public String getCommentNums() {
            return commentNums;
        }

        public String getContentImg() {
            return contentImg;
        }

        public String getDescription() {
            return description;
        }

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public String getMediaPath() {
            return mediaPath;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getTitle() {
            return title;
        }

        public String getTxt() {
            return txt;
        }

        public String getVoicePath() {
            return voicePath;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setCommentNums(String commentNums) {
            this.commentNums = commentNums;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }

        public void setMediaPath(String mediaPath) {
            this.mediaPath = mediaPath;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public void setVoicePath(String voicePath) {
            this.voicePath = voicePath;
        }
    }

    /**
     * One comment. ReplayNums and upNums are Strings set independently of replayList, so
     * replayNums need not equal replayList.size(), and a comment whose list was never set returns
     * null rather than an empty list.
     */
    public static class RecordsBean {
        private String avatar;
        private String commentId;
        private String commentUserId;
        private String createTime;
        /**
         * Primitive boolean read by isHaveUp; it is false until setHaveUp runs, so an unset value
         * cannot be told apart from an explicit false.
         */
        private boolean haveUp;
        private String ip;
        private String nickName;
        private List<ReplayListBean> replayList;
        private String replayNums;
        private String showDate;
        private String text;
        /**
         * Changing haveUp does not adjust upNums, so keeping the two consistent is the caller's
         * job.
         */
        private String upNums;

        public String getAvatar() {
            return avatar;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIp() {
            return ip;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * Returns the stored list, which is null until setReplayList is called, so callers
         * iterating it need a null check.
         */
        public List<ReplayListBean> getReplayList() {
            return replayList;
        }

        public String getReplayNums() {
            return replayNums;
        }

        public String getShowDate() {
            return showDate;
        }

        public String getText() {
            return text;
        }

        public String getUpNums() {
            return upNums;
        }

        public boolean isHaveUp() {
            return haveUp;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHaveUp(boolean haveUp) {
            this.haveUp = haveUp;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setReplayList(List<ReplayListBean> replayList) {
            this.replayList = replayList;
        }

        public void setReplayNums(String replayNums) {
            this.replayNums = replayNums;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUpNums(String upNums) {
            this.upNums = upNums;
        }

        /**
         * One reply nested under a comment. It has its own commentId, which nothing here ties to
         * the enclosing RecordsBean's commentId.
         */
        public static class ReplayListBean {
            private String commentId;
            private String createTime;
            private String nickName;
            private String replayUserId;
            private String reply;

            public String getCommentId() {
                return commentId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getNickName() {
                return nickName;
            }

            public String getReplayUserId() {
                return replayUserId;
            }

            public String getReply() {
                return reply;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setReplayUserId(String replayUserId) {
                this.replayUserId = replayUserId;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }
        }
    }
}
