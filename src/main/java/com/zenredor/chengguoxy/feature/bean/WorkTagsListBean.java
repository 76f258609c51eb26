package com.zenredor.chengguoxy.feature.bean;

import java.util.List;

/**
 * GET task-submissions/?task=: paginated envelope, only results is read.
 */
public class WorkTagsListBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private Integer id;
        private String lastModified;
        private String titleValue;
        private String textValuePreview;
        private PositionBean position;
        private int fileCount;
        private String dateValue;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getLastModified() {
            return lastModified;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
        }

        public String getTitleValue() {
            return titleValue;
        }

        public void setTitleValue(String titleValue) {
            this.titleValue = titleValue;
        }

        public String getTextValuePreview() {
            return textValuePreview;
        }

        public void setTextValuePreview(String textValuePreview) {
            this.textValuePreview = textValuePreview;
        }

        public PositionBean getPosition() {
            return position;
        }

        public void setPosition(PositionBean position) {
            this.position = position;
        }

        public int getFileCount() {
            return fileCount;
        }

        public void setFileCount(int fileCount) {
            this.fileCount = fileCount;
        }

        public String getDateValue() {
            return dateValue;
        }

        public void setDateValue(String dateValue) {
            this.dateValue = dateValue;
        }
    }

    public static class PositionBean {

        private String street;

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
