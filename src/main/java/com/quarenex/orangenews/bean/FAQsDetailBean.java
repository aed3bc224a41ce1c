/*
 * Holds one question's detail data: descriptive strings, a list of image strings and a list of
 * JcProblemListBean entries, each of which can hold its own list of AnswerListBean items. Together
 * these form a three-level tree that is built purely through setters and read back through
 * getters, with no checks, copies or derived values anywhere. Every getter returns exactly the
 * reference stored, so lists it hands out can be changed in place. Anything never set reads as
 * null, or false for haveUp.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class FAQsDetailBean {


    /**
     * All scalar fields are Strings, including problemNum and createTime, so any numeric or date
     * handling needs parsing by the caller.
     */
    private String content;
    private String createTime;
    private String problemDetailsUrl;
    private String problemId;
    private String problemImg;
    private String problemName;
    private String problemNum;
    private String viewNewsShortDesc;
    /**
     * Null until setJcProblemList is called, so check it before iterating. Each item in it is a
     * separate object whose nested answerList may itself be null.
     */
    private List<JcProblemListBean> jcProblemList;
    /**
     * problemImg is a single string and problemImgList is a separate list. The class never keeps
     * them in step, so setting one leaves the other unchanged.
     */
    private List<String> problemImgList;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<JcProblemListBean> getJcProblemList() {
        return jcProblemList;
    }

    public String getProblemDetailsUrl() {
        return problemDetailsUrl;
    }

    public String getProblemId() {
        return problemId;
    }

    public String getProblemImg() {
        return problemImg;
    }

    public List<String> getProblemImgList() {
        return problemImgList;
    }

    public String getProblemName() {
        return problemName;
    }

    public String getProblemNum() {
        return problemNum;
    }

    public String getViewNewsShortDesc() {
        return viewNewsShortDesc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setJcProblemList(List<JcProblemListBean> jcProblemList) {
        this.jcProblemList = jcProblemList;
    }

    public void setProblemDetailsUrl(String problemDetailsUrl) {
        this.problemDetailsUrl = problemDetailsUrl;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public void setProblemImg(String problemImg) {
        this.problemImg = problemImg;
    }

    public void setProblemImgList(List<String> problemImgList) {
        this.problemImgList = problemImgList;
    }

    public void setProblemName(String problemName) {
        this.problemName = problemName;
    }

    public void setProblemNum(String problemNum) {
        this.problemNum = problemNum;
    }

    public void setViewNewsShortDesc(String viewNewsShortDesc) {
        this.viewNewsShortDesc = viewNewsShortDesc;
    }

    /**
     * One entry of jcProblemList. Apart from haveUp every field is a String, so counts such as
     * answerNum and upNums must be parsed before arithmetic, and null or non-numeric text makes
     * Integer.parseInt throw NumberFormatException. answerNum is stored separately from answerList
     * and nothing here derives one from the other, so an answerNum of "3" may sit beside a list of
     * any size, or a null list.
     */
    public static class JcProblemListBean {

        private String answerNum;
        private String avatar;
        private String commentId;
        private String commentUserId;
        private boolean haveUp;
        private String isChecked;
        private String nickName;
        private String parentId;
        private String readStatus;
        private String replayUserId;
        private String reply;
        private String showDate;
        private String sysNickName;
        private String targetEntity;
        private String targetId;
        private String text;
        private String upNums;
        /**
         * Null until setAnswerList runs; getAnswerList hands back this same list, so callers that
         * append through it change this entry.
         */
        private List<AnswerListBean> answerList;

        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        public String getAnswerNum() {
            return answerNum;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentUserId() {
            return commentUserId;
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

        public String getShowDate() {
            return showDate;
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

        public boolean isHaveUp() {
            return haveUp;
        }

        /**
         * Returns the String field even though it has an is prefix. Under JavaBeans naming such a
         * reader counts only when it returns boolean, so introspection does not pair it with
         * setIsChecked, while field-based mapping still sees isChecked.
         */
        public String isIsChecked() {
            return isChecked;
        }

        public void setAnswerList(List<AnswerListBean> answerList) {
            this.answerList = answerList;
        }

        public void setAnswerNum(String answerNum) {
            this.answerNum = answerNum;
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

        public void setHaveUp(boolean haveUp) {
            this.haveUp = haveUp;
        }

        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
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

        public void setShowDate(String showDate) {
            this.showDate = showDate;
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

        /**
         * Innermost level of the tree: a single answer with five String fields and no behavior. As
         * a static nested class of JcProblemListBean it needs no outer instance and is linked only
         * by being placed in an answerList.
         */
        public static class AnswerListBean {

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
