// Stand-in for Amap's Tip (com.amap.api.services.help, not served here): one input-tip place, read from the
// place list shipped beside Inputtips (places.tsv).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private final String name;
    private final String address;
    final String district;
    final String city;
    private final String adcode;
    private final LatLonPoint point;

    Tip(String name, String address, String district, String city, String adcode, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.district = district;
        this.city = city;
        this.adcode = adcode;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
