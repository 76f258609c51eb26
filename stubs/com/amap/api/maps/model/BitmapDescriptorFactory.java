// Stand-in for Amap's BitmapDescriptorFactory (com.amap.api.maps.model, no map renderer here): wraps a
// drawable resource id for a marker icon.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
