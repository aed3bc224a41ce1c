/*
 * Holds one page of comment data: paging counters as ints, a single ProblemDetailsBean and a list
 * of RecordsBean entries, with no logic beyond storing and returning values. The nested types are
 * static, so they can be created and filled without an outer instance, and the outer bean links to
 * them only through its problemDetails and records fields. Nothing is validated or copied. Each
 * getter hands back exactly what the matching setter last received, or the Java default (0, false
 * or null) if that setter was never called.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class FAQsCommentListBean {


    /**
     * The four int counters start at 0 when never set, so a reader cannot tell an unset value from
     * a real zero; a freshly created bean reports getTotal() as 0 and getPages() as 0.
     */
    private int current;
    private int pages;
    /**
     * Null until setProblemDetails runs; getProblemDetails returns this same object, not a copy,
     * so edits made through it persist in this bean.
     */
    private ProblemDetailsBean problemDetails;
    /**
     * Null until setRecords runs, so callers must check for null before iterating. The getter
     * returns this same list object, so adding or removing items through it changes what later
     * calls to getRecords see.
     */
    private List<RecordsBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public ProblemDetailsBean getProblemDetails() {
        return problemDetails;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setProblemDetails(ProblemDetailsBean problemDetails) {
        this.problemDetails = problemDetails;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }





    /**
     * Fields of a single comment, almost all held as String even where the names read as counts,
     * such as downs, replyCount, ups and upNums. Code that compares or adds them has to parse them
     * first, and Integer.parseInt throws NumberFormatException on null or non-numeric text. Only
     * haveUp and isRecommend are real booleans, and both default to false.
     */
    public static class ProblemDetailsBean {


        private String avatar;
        private String commentId;
        private String commentType;
        private String commentUserId;
        private String createTime;
        private String downs;
        private boolean haveUp;
        private String isChecked;
        private boolean isRecommend;
        private String nickName;
        private String parentId;
        private String readStatus;
        private String replayUserId;
        private String reply;
        private String replyCount;
        private String replyTime;
        private String score;
        private String showDate;
        private String siteId;
        private String sysNickName;
        private String targetEntity;
        private String targetId;
        private String text;
        private String upNums;
        private String ups;
        public String getAvatar() {
            return avatar;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentType() {
            return commentType;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDowns() {
            return downs;
        }

        public String getNickName() {
            return nickName;
        }

        public String getParentId() {
            return parentId;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getReplayUserId() {
            return replayUserId;
        }

        public String getReply() {
            return reply;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public String getScore() {
            return score;
        }

        public String getShowDate() {
            return showDate;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getSysNickName() {
            return sysNickName;
        }

        public String getTargetEntity() {
            return targetEntity;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getText() {
            return text;
        }

        public String getUpNums() {
            return upNums;
        }

        public String getUps() {
            return ups;
        }

        /**
         * Although named with an is prefix, this returns the String field, and its setter is
         * setIsChecked. Under JavaBeans naming an is-prefixed reader counts only when it returns
         * boolean, so property introspection does not pair this method with setIsChecked, while
         * field-based mapping still sees isChecked.
         */
        public String isChecked() {
            return isChecked;
        }

        public boolean isHaveUp() {
            return haveUp;
        }

        /**
         * The doubled prefix comes from the field being called isRecommend. Under JavaBeans rules
         * this getter and setIsRecommend both map to a property named isRecommend, which matches
         * the field name.
         */
        public boolean isIsRecommend() {
            return isRecommend;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public void setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDowns(String downs) {
            this.downs = downs;
        }


        public void setHaveUp(boolean haveUp) {
            this.haveUp = haveUp;
        }

        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
        }

        public void setIsRecommend(boolean isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public void setReplayUserId(String replayUserId) {
            this.replayUserId = replayUserId;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }


        public void setSysNickName(String sysNickName) {
            this.sysNickName = sysNickName;
        }

        public void setTargetEntity(String targetEntity) {
            this.targetEntity = targetEntity;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUpNums(String upNums) {
            this.upNums = upNums;
        }


        public void setUps(String ups) {
            this.ups = ups;
        }
    }

    /**
     * A lighter per-reply entry that carries eight of the detail fields. Any of its Strings reads
     * as null if it was never set, and haveUp falls back to false. getRecords on the outer bean
     * returns a list of these.
     */
    public static class RecordsBean {

        private String avatar;
        private String commentId;
        private boolean haveUp;
        private String nickName;
        private String replayUserId;
        private String reply;
        private String showDate;
        /**
         * Kept as text, like upNums on ProblemDetailsBean, so a count must be parsed before it can
         * be changed: "4" is parsed to 4, incremented, and written back as "5".
         */
        private String upNums;


        public String getAvatar() {
            return avatar;
        }

        public String getCommentId() {
            return commentId;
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

        public String getShowDate() {
            return showDate;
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

        public void setHaveUp(boolean haveUp) {
            this.haveUp = haveUp;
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

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public void setUpNums(String upNums) {
            this.upNums = upNums;
        }
    }
}
