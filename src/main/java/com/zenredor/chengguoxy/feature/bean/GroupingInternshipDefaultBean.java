package com.zenredor.chengguoxy.feature.bean;

import java.io.Serializable;

/**
 * Group defaults for a new internship; passed between screens as a Serializable extra.
 */
public class GroupingInternshipDefaultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String employer;
    private String title;
    private String employerContact;
    private String employerContactTel;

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
}
