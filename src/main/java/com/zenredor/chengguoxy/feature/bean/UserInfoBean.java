package com.zenredor.chengguoxy.feature.bean;

import java.util.List;

/**
 * GET student/me/. klass is the number of entries in klassPath (1-3, outermost first).
 */
public class UserInfoBean {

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

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getKlass() {
        return klass;
    }

    public void setKlass(int klass) {
        this.klass = klass;
    }

    public List<String> getKlassPath() {
        return klassPath;
    }

    public void setKlassPath(List<String> klassPath) {
        this.klassPath = klassPath;
    }
}
