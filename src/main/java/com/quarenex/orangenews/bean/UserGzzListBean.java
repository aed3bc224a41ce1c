/*
 * Holds an author name, an image string and a list of entries, each a RecordsBean that adds date,
 * text and image fields to those inherited from BaseNewsInfo. All values pass through plain
 * getters and setters without checks.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class UserGzzListBean {

    private String authorName;
    private String descriptionImg;

    public String getAuthorName() {
        return authorName;
    }

    public String getDescriptionImg() {
        return descriptionImg;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setDescriptionImg(String descriptionImg) {
        this.descriptionImg = descriptionImg;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Declared after the accessors that use it, which Java allows; getRecords returns this same
     * list, not a copy, and reads null until setRecords is called.
     */
    private List<RecordsBean> records;

    public static class RecordsBean extends BaseNewsInfo {
        /**
         * Both dates are kept as raw strings with no parsing or format check.
         */
        private String releaseDate;
        private String showDate;
        private String txt;
        private String typeImg;

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getShowDate() {
            return showDate;
        }

        public String getTxt() {
            return txt;
        }

        public String getTypeImg() {
            return typeImg;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public void setTypeImg(String typeImg) {
            this.typeImg = typeImg;
        }
    }
}
