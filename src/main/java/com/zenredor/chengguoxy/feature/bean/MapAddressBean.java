/*
 * Mutable row for a list of map places: typeStr picks the row kind, and name, adCode and address
 * describe the place. latitude and longitude are kept as strings rather than numbers.
 */
package com.zenredor.chengguoxy.feature.bean;

public class MapAddressBean {

    // "0" = a search tip, "1" = the empty row
    private String typeStr;
    private String name;
    private String adCode;
    private String address;
    /**
     * Coordinates are strings and null until set, so any arithmetic on them needs parsing and a
     * null check first.
     */
    private String latitude;
    private String longitude;

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
