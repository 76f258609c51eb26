// Stand-in for Amap's UiSettings (com.amap.api.maps, no map renderer here): the map draws no controls, so
// the switches are only accepted.
package com.amap.api.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
