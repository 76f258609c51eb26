package com.zenredor.chengguoxy.feature.bean;

import java.io.Serializable;

/**
 * Group defaults for a new internship; passed between screens as a Serializable extra.
 */
public class GroupingInternshipDefaultBean implements Serializable {

    private String employer;
    private String title;
    private String employerContact;
    private String employerContactTel;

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
}
