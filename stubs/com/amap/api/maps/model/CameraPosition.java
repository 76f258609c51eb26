// Stand-in for Amap's CameraPosition (com.amap.api.maps.model, no map renderer here): the point the map is
// centred on and its zoom level.
package com.amap.api.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
