// Stand-in for Amap's BitmapDescriptor (com.amap.api.maps.model, no map renderer here): the drawable
// resource a marker is drawn with.
package com.amap.api.maps.model;

public class BitmapDescriptor {

    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
