// Stand-in for Amap's MyLocationStyle (com.amap.api.maps.model, no map renderer here): the kind of
// location display asked for. No location dot is drawn.
package com.amap.api.maps.model;

public class MyLocationStyle {

    /** 定位一次，且将视角移动到地图中心点 */
    public static final int LOCATION_TYPE_LOCATE = 1;

    /** 本替身不画定位蓝点，类型只是接受下来 */
    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
