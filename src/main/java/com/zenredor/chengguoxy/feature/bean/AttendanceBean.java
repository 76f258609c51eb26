/*
 * Holds one attendance entry as a date string, a required flag and an attendance value, through
 * plain getters and setters.
 */
package com.zenredor.chengguoxy.feature.bean;

public class AttendanceBean {

    private String date;
    private Boolean required;
    private String attendance;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the wrapper, which may be null; unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean isRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }
}
