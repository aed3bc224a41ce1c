/*
 * Holds index data as two independent lists: sliderList of SliderListBean and problemTopicList of
 * ProblemTopicListBean, where each topic can carry its own list of ProblemListBean items. The two
 * topic types share the same five String fields, but neither extends the other, so a slider entry
 * cannot be passed where a topic entry is expected without copying its fields across. Nothing is
 * computed or validated. Each getter returns the stored reference, or null if its setter was never
 * called.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class FAQsIndexBean {


    /**
     * Both lists are null until their setters run and are returned as the same objects. A caller
     * must null-check before iterating, and any change made through a returned list shows up here.
     */
    private List<ProblemTopicListBean> problemTopicList;
    private List<SliderListBean> sliderList;

    public List<ProblemTopicListBean> getProblemTopicList() {
        return problemTopicList;
    }

    public List<SliderListBean> getSliderList() {
        return sliderList;
    }

    public void setProblemTopicList(List<ProblemTopicListBean> problemTopicList) {
        this.problemTopicList = problemTopicList;
    }

    public void setSliderList(List<SliderListBean> sliderList) {
        this.sliderList = sliderList;
    }

    /**
     * Has the same five String fields as ProblemTopicListBean but no nested list. problemTopicSort
     * is text, so sorting on it compares strings unless it is parsed first, which puts "10" before
     * "9".
     */
    public static class SliderListBean {

        private String isSlider;
        private String problemTopicId;
        private String problemTopicImg;
        private String problemTopicName;
        private String problemTopicSort;

        public String getIsSlider() {
            return isSlider;
        }

        public String getProblemTopicId() {
            return problemTopicId;
        }

        public String getProblemTopicImg() {
            return problemTopicImg;
        }

        public String getProblemTopicName() {
            return problemTopicName;
        }

        public String getProblemTopicSort() {
            return problemTopicSort;
        }

        public void setIsSlider(String isSlider) {
            this.isSlider = isSlider;
        }

        public void setProblemTopicId(String problemTopicId) {
            this.problemTopicId = problemTopicId;
        }

        public void setProblemTopicImg(String problemTopicImg) {
            this.problemTopicImg = problemTopicImg;
        }

        public void setProblemTopicName(String problemTopicName) {
            this.problemTopicName = problemTopicName;
        }

        public void setProblemTopicSort(String problemTopicSort) {
            this.problemTopicSort = problemTopicSort;
        }
    }

    public static class ProblemTopicListBean {

        /**
         * isSlider is text rather than a boolean, so checking it means comparing strings, and an
         * unset value reads as null.
         */
        private String isSlider;
        private String problemTopicId;
        private String problemTopicImg;
        private String problemTopicName;
        private String problemTopicSort;
        /**
         * Null until setProblemList runs. An unset list reads as null, not as an empty list, so
         * iterate only after a null check.
         */
        private List<ProblemListBean> problemList;

        public String getIsSlider() {
            return isSlider;
        }

        public List<ProblemListBean> getProblemList() {
            return problemList;
        }

        public String getProblemTopicId() {
            return problemTopicId;
        }

        public String getProblemTopicImg() {
            return problemTopicImg;
        }

        public String getProblemTopicName() {
            return problemTopicName;
        }

        public String getProblemTopicSort() {
            return problemTopicSort;
        }

        public void setIsSlider(String isSlider) {
            this.isSlider = isSlider;
        }


        public void setProblemList(List<ProblemListBean> problemList) {
            this.problemList = problemList;
        }

        public void setProblemTopicId(String problemTopicId) {
            this.problemTopicId = problemTopicId;
        }

        public void setProblemTopicImg(String problemTopicImg) {
            this.problemTopicImg = problemTopicImg;
        }

        public void setProblemTopicName(String problemTopicName) {
            this.problemTopicName = problemTopicName;
        }

        public void setProblemTopicSort(String problemTopicSort) {
            this.problemTopicSort = problemTopicSort;
        }


        /**
         * A single question entry inside a topic. Every field is a String, including counts, flags
         * and times such as replyNum, isTop and updateTime, so callers must parse them before
         * comparing. problemTopicId holds a topic id as text, but nothing here checks that it
         * matches the enclosing ProblemTopicListBean.
         */
        public static class ProblemListBean {

            private String createTime;
            private String isTop;
            private String problemId;
            private String problemImg;
            private String problemName;
            private String problemSort;
            private String problemTopicId;
            /**
             * replayNum and replyNum are separate fields with separate accessors, and setting one
             * never updates the other.
             */
            private String replayNum;
            private String replyNum;
            private String updateTime;

            public String getCreateTime() {
                return createTime;
            }

            public String getIsTop() {
                return isTop;
            }

            public String getProblemId() {
                return problemId;
            }

            public String getProblemImg() {
                return problemImg;
            }

            public String getProblemName() {
                return problemName;
            }

            public String getProblemSort() {
                return problemSort;
            }

            public String getProblemTopicId() {
                return problemTopicId;
            }

            public String getReplayNum() {
                return replayNum;
            }

            public String getReplyNum() {
                return replyNum;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public void setProblemId(String problemId) {
                this.problemId = problemId;
            }

            public void setProblemImg(String problemImg) {
                this.problemImg = problemImg;
            }

            public void setProblemName(String problemName) {
                this.problemName = problemName;
            }

            public void setProblemSort(String problemSort) {
                this.problemSort = problemSort;
            }

            public void setProblemTopicId(String problemTopicId) {
                this.problemTopicId = problemTopicId;
            }

            public void setReplayNum(String replayNum) {
                this.replayNum = replayNum;
            }

            public void setReplyNum(String replyNum) {
                this.replyNum = replyNum;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
