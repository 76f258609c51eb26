/*
 * Read-only record of a start, end and reason plus a list of attached files. Each attachment is
 * the nested FilesBean.
 */
package com.zenredor.chengguoxy.feature.bean;

import java.util.List;

public class LeavedaysoffInfoBean {

    private String start;
    private String end;
    private String reason;
    private List<FilesBean> files;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getReason() {
        return reason;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * Not the top-level FilesBean: this one pairs the file with an Integer id instead of a
     * fileName.
     */
    public static class FilesBean {

        private Integer id;
        private String file;

        public Integer getId() {
            return id;
        }

        public String getFile() {
            return file;
        }
    }
}
