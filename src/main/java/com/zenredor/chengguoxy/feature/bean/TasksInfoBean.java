/*
 * Read-only holder of one submitted task record: title, date and text strings, a nested position
 * and a list of attached files. There are no setters or constructors, so nothing in these classes
 * assigns the fields; they stay null unless filled by reflection such as Gson.
 */
package com.zenredor.chengguoxy.feature.bean;

import java.util.List;

public class TasksInfoBean {

    private String titleValue;
    private String dateValue;
    private String textValue;
    private PositionBean position;
    private List<FilesBean> files;

    public String getTitleValue() {
        return titleValue;
    }

    public String getDateValue() {
        return dateValue;
    }

    public String getTextValue() {
        return textValue;
    }

    public PositionBean getPosition() {
        return position;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public static class PositionBean {

        private String street;
        private String adminDivision;
        /**
         * Coordinates are kept as strings, not numbers, so any conversion happens where they are
         * used.
         */
        private String longitude;
        private String latitude;

        public String getStreet() {
            return street;
        }

        public String getAdminDivision() {
            return adminDivision;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }
    }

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
