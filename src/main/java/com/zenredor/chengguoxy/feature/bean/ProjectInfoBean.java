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
    private PositionBean position;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmployerContact() {
        return employerContact;
    }

    public void setEmployerContact(String employerContact) {
        this.employerContact = employerContact;
    }

    public String getEmployerContactTel() {
        return employerContactTel;
    }

    public void setEmployerContactTel(String employerContactTel) {
        this.employerContactTel = employerContactTel;
    }

    public PositionBean getPosition() {
        return position;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public static class PositionBean {

        private String street;
        private String adminDivision;
        private String longitude;
        private String latitude;

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getAdminDivision() {
            return adminDivision;
        }

        public void setAdminDivision(String adminDivision) {
            this.adminDivision = adminDivision;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}
