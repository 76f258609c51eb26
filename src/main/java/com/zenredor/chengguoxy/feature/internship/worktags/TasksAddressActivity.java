/*
 * Shows a map of the device's current position and hands that position back to the caller.
 * onCreate wires the back and submit buttons, creates the MapView and takes its AMap, hides the
 * action bar, styles the status bar and then asks LocationUtils for a fix. The location callback
 * stores the coordinates, area code and address in fields that the submit handler later copies
 * into the result intent. The MapView lifecycle is forwarded from the matching activity callbacks.
 */
package com.zenredor.chengguoxy.feature.internship.worktags;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.LocationUtils;
import com.zenredor.chengguoxy.utlis.StatusBarUtil;
import com.zenredor.chengguoxy.utlis.StringUtils;

import java.util.Objects;

public class TasksAddressActivity extends AppCompatActivity {
    MapView mMapView = null;
    private AMap aMap;
    /**
     * Starts empty; the submit handler treats a blank street as meaning no location has arrived
     * yet.
     */
    private String adCode = "";
    private String street = "";
    /**
     * Null until the first successful location callback. It is assigned together with street, so a
     * non-blank street means it is set.
     */
    LatLng latLng;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasks_address);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("选择地点");
        TextView submitTv = findViewById(R.id.submit_Text);
        submitTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                // Extras are added only once a fix exists. Otherwise RESULT_OK still goes back
                // with an empty intent, so callers must handle missing extras. Coordinates travel
                // as strings; for example, latitude 30.25 becomes "30.25".
                if (!StringUtils.isBlank(street)) {
                    intent.putExtra("adCode",adCode);
                    intent.putExtra("street",street);
                    String latitude = latLng.latitude+"";
                    String longitude = latLng.longitude+"";
                    intent.putExtra("latitude",latitude);
                    intent.putExtra("longitude",longitude);
                }
                setResult(RESULT_OK,intent);
                onBackPressed();
            }
        });
        RelativeLayout refreshRl = findViewById(R.id.refresh_Rl);
        refreshRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
            }
        });
        //获取地图控件引用
        mMapView = findViewById(R.id.map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        // The map object is taken only after mMapView.onCreate has created the map.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // requireNonNull throws if the theme supplies no action bar, so this screen needs one to
        // be present so it can hide it.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setStatusBar();
        setupLocal();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    protected int getStatusBarColor() {
        return R.color.white;
    }
    protected boolean isUseFullScreenMode() {
        return false;
    }
    /**
     * Acts only on API 23 and above. With full-screen mode off, the colour comes from
     * getStatusBarColor, which is white, and the light-status-bar call asks for dark icons on it.
     */
    private void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isUseFullScreenMode()) {
                StatusBarUtil.setStatusBarColor(this, R.color.white);
            } else {
                StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
            }
            if (isUseBlackFontWithStatusBar()) StatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
        }
    }
    /**
     * The map's own location layer is set to locate once, and its built-in locate button is
     * hidden. A separate LocationUtils request supplies the fix, because the stored fields and the
     * address label come from that callback and not from the map layer.
     */
    private void setupLocal() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        try {
            LocationUtils.getInstance().getLocation(this, new LocationUtils.OnLocationChangedListener() {
                @Override
                public void onSuccess(AMapLocation location) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    latLng = new LatLng(latitude, longitude);
                    adCode = location.getAdCode();
                    street = location.getAddress();
                    // Jumps without animation to the fix at zoom 16. The label then shows the same
                    // address that submit will return.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                    TextView addressInfoText = findViewById(R.id.addressInfo_Text);
                    addressInfoText.setText(street);
                }
                @Override
                public void onFail(int errCode, String errInfo) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
