// Stand-in for Amap's AMapLocationClientOption (com.amap.api.location, not served here): the options the
// app sets. The stand-in client always locates once; needAddress decides whether the fix is reverse
// geocoded.
package com.amap.api.location;

public class AMapLocationClientOption {

    private boolean needAddress = true;

    /** 替身的客户端每次 startLocation 只定位一次 */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    boolean isNeedAddress() {
        return needAddress;
    }
}
