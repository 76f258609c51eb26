/*
 * Read-only detail of one internship: its id, approval state, start and end strings, and the
 * employer with a title and a contact name and phone. A nested PositionBean describes the work
 * place. Every field is an object type, so any value may be null.
 */
package com.zenredor.chengguoxy.feature.bean;

/**
 * GET internships/{id}/. end is null or blank while the internship runs.
 */
public class ProjectInfoBean {

    private Integer id;
    private String approval;
    private String start;
    private String end;
    private String employer;
    private String title;
    private String employerContact;
    private String employerContactTel;
    /**
     * Null until set, so callers check it before reading its street or coordinates.
     */
    private PositionBean position;

    public Integer getId() {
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

    public String getEmployer() {
        return employer;
    }

    public String getTitle() {
        return title;
    }

    public String getEmployerContact() {
        return employerContact;
    }

    public String getEmployerContactTel() {
        return employerContactTel;
    }

    public PositionBean getPosition() {
        return position;
    }

    /**
     * Work place given as street and adminDivision plus longitude and latitude, all strings, so
     * coordinates need parsing before use.
     */
    public static class PositionBean {

        private String street;
        private String adminDivision;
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
}
