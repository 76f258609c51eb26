// Stand-in for Amap's AMapLocationClient (com.amap.api.location; the real one needs Amap's location
// service and an API key): one fix from Android's LocationManager, the last known GPS fix, else the network
// one, else the passive one. The address fields come from android.location.Geocoder when the device has
// one (else they stay empty). The lookup runs off the main thread; the listener is called once on the main
// thread: errorCode 0 with the fix, or an error code when there is no fix or no location permission.
// Each startLocation answers once; stopLocation and onDestroy have nothing to stop.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        final boolean needAddress = option.isNeedAddress();
        new Thread(() -> {
            AMapLocation result = locate(needAddress);
            mainHandler.post(() -> listener.onLocationChanged(result));
        }, "AMapLocationClient").start();
    }

    public void stopLocation() {
    }

    public void onDestroy() {
    }

    private AMapLocation locate(boolean needAddress) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            for (String provider : PROVIDERS) {
                if (fix == null) {
                    fix = manager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(12, "缺少定位权限");
        }
        if (fix == null) {
            return new AMapLocation(13, "定位失败，没有可用的位置");
        }
        AMapLocation location = new AMapLocation(fix);
        if (needAddress && Geocoder.isPresent()) {
            try {
                List<Address> list = new Geocoder(context, Locale.SIMPLIFIED_CHINESE)
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    fillAddress(location, list.get(0));
                }
            } catch (Exception e) {
                // 逆地理编码失败：坐标照常返回，地址字段为空
            }
        }
        return location;
    }

    private static void fillAddress(AMapLocation location, Address a) {
        location.address = orEmpty(a.getAddressLine(0));
        // 直辖市没有 locality，依次退到 subAdminArea、adminArea
        location.city = orEmpty(firstOf(a.getLocality(), a.getSubAdminArea(), a.getAdminArea()));
        location.poiName = orEmpty(a.getFeatureName());
        location.aoiName = orEmpty(firstOf(a.getPremises(), a.getFeatureName()));
    }

    private static String firstOf(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
