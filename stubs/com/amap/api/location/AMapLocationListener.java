// Stand-in for Amap's AMapLocationListener (com.amap.api.location, not served here): receives a location
// result on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
