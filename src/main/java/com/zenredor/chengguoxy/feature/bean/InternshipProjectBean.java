/*
 * Read-only holder of a name plus a teacherName and teacherMobile, all strings that stay null
 * unless filled.
 */
package com.zenredor.chengguoxy.feature.bean;

public class InternshipProjectBean {

    private String name;
    private String teacherName;
    private String teacherMobile;

    public String getName() {
        return name;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherMobile() {
        return teacherMobile;
    }
}
