/*
 * Holds the list rows of submissions for one task; each row carries only a text preview, a file
 * count and a street, not the full text, the files or the coordinates.
 */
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

    public static class ResultsBean {

        private Integer id;
        private String lastModified;
        private String titleValue;
        private String textValuePreview;
        private PositionBean position;
        /**
         * Primitive, so a row without a count reads as 0 rather than null.
         */
        private int fileCount;
        private String dateValue;

        public Integer getId() {
            return id;
        }

        public String getLastModified() {
            return lastModified;
        }

        public String getTitleValue() {
            return titleValue;
        }

        public String getTextValuePreview() {
            return textValuePreview;
        }

        public PositionBean getPosition() {
            return position;
        }

        public int getFileCount() {
            return fileCount;
        }

        public String getDateValue() {
            return dateValue;
        }
    }

    /**
     * A separate type from TasksInfoBean.PositionBean that holds only the street, so a row cannot
     * report coordinates.
     */
    public static class PositionBean {

        private String street;

        public String getStreet() {
            return street;
        }
    }
}
