/*
 * Holds the results list of the envelope. Each ResultsBean row carries approval, start, end and
 * dateCreated strings, plus an int id that defaults to 0 when never set.
 */
package com.zenredor.chengguoxy.feature.bean;

import java.util.List;

/**
 * GET days-off/: paginated envelope, only results is read.
 */
public class LeavelistBean {

    private List<ResultsBean> results;

    /**
     * Returns the list itself, which is null if results was never set.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {

        private int id;
        private String approval;
        private String start;
        private String end;
        private String dateCreated;

        public int getId() {
            return id;
        }

        public String getApproval() {
            return approval;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getDateCreated() {
            return dateCreated;
        }
    }
}
