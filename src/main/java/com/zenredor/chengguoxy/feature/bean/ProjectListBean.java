/*
 * Read-only summary row: a nullable Integer id, the employer, and start and end strings that are
 * not parsed here.
 */
package com.zenredor.chengguoxy.feature.bean;

public class ProjectListBean {

    private Integer id;
    private String employer;
    private String start;
    private String end;

    public Integer getId() {
        return id;
    }

    public String getEmployer() {
        return employer;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
