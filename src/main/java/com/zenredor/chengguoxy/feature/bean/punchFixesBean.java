/*
 * Read-only holder of approval, reason and mood strings plus attached files; all fields start null
 * and only getters exist.
 */
package com.zenredor.chengguoxy.feature.bean;

import java.util.List;

public class punchFixesBean {

    private String approval;
    private String reason;
    private String mood;
    private List<FilesBean> files;

    public String getApproval() {
        return approval;
    }

    public String getReason() {
        return reason;
    }

    public String getMood() {
        return mood;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * Same shape as TasksInfoBean.FilesBean but a distinct type, so the two aren't
     * interchangeable.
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
