/*
 * One punch record: date, picture, street and mood strings from the data, plus typeStr, the only
 * field with a setter.
 */
package com.zenredor.chengguoxy.feature.bean;

public class PunchDayBean {

    private String date;
    private String picture;
    private String street;
    private String mood;
    // set on the client (上班/下班/打卡), not in the JSON
    private String typeStr;

    public String getDate() {
        return date;
    }

    public String getPicture() {
        return picture;
    }

    public String getStreet() {
        return street;
    }

    public String getMood() {
        return mood;
    }

    public String getTypeStr() {
        return typeStr;
    }

    /**
     * Lets the client label the record after it is read.
     */
    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
