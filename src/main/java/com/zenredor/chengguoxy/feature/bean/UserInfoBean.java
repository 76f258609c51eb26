/*
 * Read-only profile of the signed-in student, with private fields and getters only.
 */
package com.zenredor.chengguoxy.feature.bean;

import java.util.List;

/**
 * GET student/me/. klass is the number of entries in klassPath (1-3, outermost first).
 */
public class UserInfoBean {

    /**
     * Boxed, so it stays null when the value is absent, unlike klass below, which falls back to 0.
     */
    private Integer id;
    private String name;
    private String mobile;
    private String collegeName;
    private String sid;
    private int klass;
    private List<String> klassPath;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getSid() {
        return sid;
    }

    public int getKlass() {
        return klass;
    }

    public List<String> getKlassPath() {
        return klassPath;
    }
}
