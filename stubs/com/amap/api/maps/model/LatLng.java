// Stand-in for Amap's LatLng (com.amap.api.maps.model, no map renderer here): a latitude/longitude pair.
package com.amap.api.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
