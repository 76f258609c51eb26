// Stand-in for Amap's AMap controller (com.amap.api.maps, no map renderer here): keeps the camera target
// and the markers of its MapView, which draws them.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its MapView's camera and markers, invalidating that view after each camera move or new
 * marker.
 */
public class AMap {

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // 未移动过时停在天安门，缩放 10
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908692, 116.397477), 10);

    AMap(MapView view) {
        this.view = view;
    }

    /** 不画定位蓝点；位置由调用方自己定位后 moveCamera */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /**
     * Ignored, unlike Amap, which shows the device's location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** 地图上的全部标记（MapView 画它们） */
    public List<Marker> getMapScreenMarkers() {
        return markers;
    }
}
