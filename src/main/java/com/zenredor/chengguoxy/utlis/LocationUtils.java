/*
 * Runs a single AMap location request with address lookup and hands the outcome to a listener. The
 * client is destroyed inside its own callback, so each call is self-contained. The singleton holds
 * no state, and every call builds a new client from the application Context.
 */
package com.zenredor.chengguoxy.utlis;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 高德单次定位（带地址信息），结果回调后释放定位客户端
 */
public class LocationUtils {

    private static final LocationUtils INSTANCE = new LocationUtils();

    private LocationUtils() {
    }

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 在调用线程（主线程）回调一次：errorCode 为 0 时 onSuccess，否则 onFail
     */
    public void getLocation(Context context, OnLocationChangedListener listener) throws Exception {
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        // The client is stopped and destroyed before the listener runs, so the listener can start
        // another request without meeting the old client.
        client.setLocationListener(location -> {
            client.stopLocation();
            client.onDestroy();
            if (location.getErrorCode() == 0) {
                listener.onSuccess(location);
            } else {
                listener.onFail(location.getErrorCode(), location.getErrorInfo());
            }
        });
        client.startLocation();
    }

    public interface OnLocationChangedListener {
        void onSuccess(AMapLocation location);

        void onFail(int errCode, String errInfo);
    }
}
