// Stand-in for Amap's Marker (com.amap.api.maps.model, no map renderer here): a marker kept by the map,
// made from its MarkerOptions.
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }
}
