/*
 * Holds an integral summary: a list of IntegralTaskListBean tasks plus three String totals. Every
 * value, including counts and totals, is kept as text. Nothing here sums the task values into
 * integralValue, taskTodayIntegralValue or totalTaskValue, so those totals hold exactly what was
 * set. Fields start null and are read and written only through plain getters and setters.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class EarmIntegralBean {
    private List<IntegralTaskListBean> integralTaskList;
    /**
     * The outer integralValue is a different field from IntegralTaskListBean.integralValue;
     * setting one leaves the other unchanged.
     */
    private String integralValue;
    private String taskTodayIntegralValue;
    private String totalTaskValue;

    /**
     * Returns the stored list, which is null until set.
     */
    public List<IntegralTaskListBean> getIntegralTaskList() {
        return integralTaskList;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    public String getTaskTodayIntegralValue() {
        return taskTodayIntegralValue;
    }

    public String getTotalTaskValue() {
        return totalTaskValue;
    }

    public void setIntegralTaskList(List<IntegralTaskListBean> integralTaskList) {
        this.integralTaskList = integralTaskList;
    }

    public void setIntegralValue(String integralValue) {
        this.integralValue = integralValue;
    }

    public void setTaskTodayIntegralValue(String taskTodayIntegralValue) {
        this.taskTodayIntegralValue = taskTodayIntegralValue;
    }

    public void setTotalTaskValue(String totalTaskValue) {
        this.totalTaskValue = totalTaskValue;
    }

    /**
     * One task. CompleteNum and taskNum are Strings, so progress checks must parse them: with
     * completeNum "2" and taskNum "10", Integer.parseInt gives 2 < 10, but comparing the Strings
     * puts "2" after "10".
     */
    public static class IntegralTaskListBean {
        private String completeNum;
        private String integralTaskId;
        /**
         * IntegralTaskState is text, so its states are matched by string equality.
         */
        private String integralTaskState;
        private String integralValue;
        /**
         * SingleIntegralValue and integralValue are both stored as given; nothing multiplies one
         * by completeNum to produce the other.
         */
        private String singleIntegralValue;
        private String taskCode;
        private String taskIcon;
        private String taskName;
        private String taskNum;
        private String userId;

        public String getCompleteNum() {
            return completeNum;
        }

        public String getIntegralTaskId() {
            return integralTaskId;
        }

        public String getIntegralTaskState() {
            return integralTaskState;
        }

        public String getIntegralValue() {
            return integralValue;
        }

        public String getSingleIntegralValue() {
            return singleIntegralValue;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public String getTaskIcon() {
            return taskIcon;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskNum() {
            return taskNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setCompleteNum(String completeNum) {
            this.completeNum = completeNum;
        }

        public void setIntegralTaskId(String integralTaskId) {
            this.integralTaskId = integralTaskId;
        }

        public void setIntegralTaskState(String integralTaskState) {
            this.integralTaskState = integralTaskState;
        }

        public void setIntegralValue(String integralValue) {
            this.integralValue = integralValue;
        }

        public void setSingleIntegralValue(String singleIntegralValue) {
            this.singleIntegralValue = singleIntegralValue;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public void setTaskIcon(String taskIcon) {
            this.taskIcon = taskIcon;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskNum(String taskNum) {
            this.taskNum = taskNum;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
