/*
 * Lets the user pick a check-in address on an AMap map and hands it back to the calling activity.
 * onCreate wires the views, then asks for location permission; when that request completes,
 * setupLocal locates the device and fills the shared fields adCode, street, latLng and cityName.
 * Typing in the search box requests AMap input tips for that city and turns them into
 * MapAddressBean rows in mapList, always followed by one "not found" row. Picking a real row moves
 * the camera and overwrites the same fields, and Save packs them into the result Intent. The
 * MapView lifecycle calls must follow the activity's own.
 */
package com.zenredor.chengguoxy.feature.internship.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.bean.MapAddressBean;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.LocationUtils;
import com.zenredor.chengguoxy.utlis.NewItemClickListener;
import com.zenredor.chengguoxy.utlis.StatusBarUtil;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.zenredor.chengguoxy.widgets.SetvalidErrorView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MapLocationActivity extends AppCompatActivity {

    MapView mMapView = null;
    private AMap aMap;//定义amap对象
    /**
     * adCode and street are written both by a location fix in setupLocal and by picking a search
     * row, so the last of the two wins; Save reads them.
     */
    private String adCode = "";
    private String street = "";
    private TextView addressInfoText;
    private TextView cityText;
    /**
     * Stays null until a location fix or a search pick sets it; Save only reads it when street is
     * not blank, and both writers set it together with street.
     */
    LatLng latLng;
    /**
     * Empty until the first successful location fix; searchPoiList passes it as the city that
     * results are limited to.
     */
    private String cityName = "";
    private String searchStr = "";
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    private List<Tip> dataSource = new ArrayList<>();
    /**
     * The adapter is built on this list and item clicks index it, so it must stay the same object
     * the adapter shows; searchPoiList replaces it and then passes the new list to setNewData to
     * keep the two in step.
     */
    private List<MapAddressBean> mapList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_location);

        ImageView backImg = findViewById(R.id.iv_back);
        backImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText("选择打卡地址");
        ImageView locationImg = findViewById(R.id.local_Img);
        locationImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                recyclerView.setVisibility(View.GONE);
                setupLocal();
            }
        });
        addressInfoText = findViewById(R.id.addressInfo_Text);
        TextView rightTV = findViewById(R.id.right_tv);
        rightTV.setVisibility(View.VISIBLE);
        rightTV.setText("保存");
        rightTV.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intentdata = new Intent();
                // When no street is known, an empty Intent is still returned with result code 123,
                // so the caller gets 123 either way and must check for the extras. Coordinates go
                // out as strings built by concatenation, e.g. 30.5 becomes "30.5".
                if (!StringUtils.isBlank(street)) {
                    intentdata.putExtra("adCode", adCode);
                    intentdata.putExtra("street", street);
                    String latitude = "" + latLng.latitude;
                    String longitude = "" + latLng.longitude;
                    intentdata.putExtra("latitude", latitude);
                    intentdata.putExtra("longitude", longitude);
                }
                setResult(123, intentdata);
                onBackPressed();
            }
        });
        cityText = findViewById(R.id.city_Text);
        RelativeLayout chooseLayout = findViewById(R.id.choose_City);
        // Tapping the city area only shows a toast; the city itself comes from the location fix.
        chooseLayout.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                ToastCustom.showMessageToast("选择地址");
            }
        });

        EditText searchText = findViewById(R.id.search_Edit);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field rather than the changed span, and each change fires a new
                // asynchronous tips request.
                searchStr = searchText.getText().toString();
                if (StringUtils.isEmpty(searchStr)) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    if (searchStr.length() == 0) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        searchPoiList();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        // A GridLayoutManager with a span count of 1 lays the rows out as a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(MapLocationActivity.this, 1));

        myAdapter = new MyAdapter(R.layout.item_local_address, mapList);
        recyclerView.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int pos) {
                // pos indexes mapList, which matches the adapter's rows because searchPoiList
                // hands the same list to setNewData. A "0" row is a real tip whose coordinate
                // strings are parsed back to doubles; the "1" row is the trailing "not found"
                // entry.
                MapAddressBean bean = mapList.get(pos);
                if (bean.getTypeStr().equals("0")) {
                    recyclerView.setVisibility(View.GONE);
                    latLng = new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));
                    adCode = bean.getAdCode();
                    street = bean.getName();
                    //模拟移动
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                    addMarkerInScreenCenter(latLng);
                } else {
                    // Choosing the "not found" row empties the list and shows the hint dialog
                    // instead of changing the selected address.
                    mapList.clear();
                    myAdapter.notifyDataSetChanged();
                    showAlertView();
                }
            }
        });

        mMapView = findViewById(R.id.map);
        // The MapView must receive onCreate with the saved state before getMap is called.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // requireNonNull throws if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setStatusBar();
        initPermissions();
    }

    //获取定位权限
    private void initPermissions() {
        // onComplete runs once the permission stream ends, whatever the answers were, so
        // setupLocal is called even after a denial; onNext ignores the result, and an error skips
        // setupLocal.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        setupLocal();
                    }
                });
    }

    /**
     * LOCATION_TYPE_LOCATE locates once and moves the view to the blue dot. The map's own location
     * button is turned off because local_Img calls this method instead.
     */
    private void setupLocal() {
        MyLocationStyle myLocationStyle;
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);

        try {
            // A successful fix overwrites latLng, adCode, street and cityName and updates both
            // labels. onFail is empty, so earlier values stay and the labels are left as they
            // were. No marker is added here, unlike a search pick.
            LocationUtils.getInstance().getLocation(this, new LocationUtils.OnLocationChangedListener() {
                @Override
                public void onSuccess(AMapLocation amapLocation) {

                    double lat = amapLocation.getLatitude();
                    //经度
                    double lon = amapLocation.getLongitude();
                    latLng = new LatLng(lat, lon);
                    adCode = amapLocation.getAdCode();
                    street = amapLocation.getPoiName();

                    addressInfoText.setText(street);
                    //模拟移动
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

                    cityName = amapLocation.getCity();
                    cityText.setText(cityName);
                }

                @Override
                public void onFail(int code, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchPoiList() {
        // setCityLimit(true) restricts tips to cityName, so search results depend on a location
        // fix having filled the city first.
        InputtipsQuery inputQuery = new InputtipsQuery(searchStr, cityName);
        inputQuery.setCityLimit(true);//限定城市
        Inputtips inputTips = new Inputtips(MapLocationActivity.this, inputQuery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int i) {
                // An empty result clears the list, then falls through: the view is still shown and
                // the new list holds only the "not found" row.
                if (list.size() == 0) {
                    mapList.clear();
                    myAdapter.notifyDataSetChanged();
                }
                recyclerView.setVisibility(View.VISIBLE);
                // Example: three tips, one of them without a point, give two "0" rows plus the
                // trailing "1" row, three rows in all.
                mapList = new ArrayList<>();
                //高德搜索到的内容
                for (int k = 0; k < list.size(); k++) {
                    // A keyword or category tip has no point, so it can't be picked as an address.
                    if (list.get(k).getPoint() == null) continue;
                    MapAddressBean bean = new MapAddressBean();
                    bean.setTypeStr("0");
                    bean.setName(list.get(k).getName());
                    bean.setAdCode(list.get(k).getAdcode());
                    bean.setAddress(list.get(k).getAddress());
                    // Coordinates are stored as strings by concatenation and parsed back with
                    // Double.parseDouble when the row is clicked.
                    bean.setLatitude("" + list.get(k).getPoint().getLatitude());
                    bean.setLongitude("" + list.get(k).getPoint().getLongitude());
                    mapList.add(bean);
                }
                MapAddressBean addressBean = new MapAddressBean();
                addressBean.setTypeStr("1");
                addressBean.setName("");
                mapList.add(addressBean);
                myAdapter.setNewData(mapList);
                myAdapter.notifyDataSetChanged();
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    //根据传入的地址信息形成标记物
    private void addMarkerInScreenCenter(LatLng latLng) {
        // The marker is draggable, but nothing in this class listens for drags, so latLng keeps
        // the point of the chosen tip.
        MarkerOptions options = new MarkerOptions().position(latLng).draggable(true).icon(BitmapDescriptorFactory.fromResource(R.mipmap.local_mark));
        //在地图上绘制该标记物
        aMap.addMarker(options);
    }

    /**
     * Static, so it holds no reference to the activity. convert chooses the styling from typeStr,
     * which every bean built in searchPoiList sets, so the equals call has a value to work on.
     */
    public static class MyAdapter extends BaseQuickAdapter<MapAddressBean, BaseViewHolder> {


        public MyAdapter(int layoutId, List<MapAddressBean> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MapAddressBean item) {
            // A "0" row shows the tip name, the right arrow, dark text and the search icon. Any
            // other value shows a fixed "not found" message in red with the question icon, and the
            // arrow is removed.
            if (item.getTypeStr().equals("0")) {
                holder.setText(R.id.message_Text, item.getName());
                holder.setVisible(R.id.address_right, true);
                holder.setTextColor(R.id.message_Text, Color.parseColor("#333333"));
                holder.setImageResource(R.id.left_Img, R.mipmap.address_search);
            } else {
                holder.setText(R.id.message_Text, "没有找到具体位置");
                holder.setGone(R.id.address_right, true);
                holder.setTextColor(R.id.message_Text, Color.parseColor("#FF5C44"));
                holder.setImageResource(R.id.left_Img, R.mipmap.address_wenhao);
            }
        }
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 设置状态栏
     */
    private void setStatusBar() {
        // Status bar styling only runs on API 23 and above. With the defaults below, not full
        // screen leads to getStatusBarColor, which is white, and black font turns on the light
        // status bar mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isUseFullScreenMode()) {
                StatusBarUtil.setStatusBarColor(this, R.color.white);
            } else {
                StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
            }
            // 设置状态栏的模式
            if (isUseBlackFontWithStatusBar()) {
                StatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
            }
        }
    }

    /**
     * 是否使用黑色状态栏字体
     *
     * @return true：黑色  false：白色
     */
    protected boolean isUseBlackFontWithStatusBar() {
        // Hook that subclasses can override; returning true asks for dark status bar icons.
        return true;
    }

    /**
     * 是否使用全屏模式
     *
     * @return false：不使用全屏模式   true：使用全屏模式
     */
    protected boolean isUseFullScreenMode() {
        // Hook that subclasses can override; when it returns true, the status bar is forced to
        // white and the full-screen flag is passed on to the light status bar call.
        return false;
    }

    /**
     * 设置状态栏颜色
     */
    protected int getStatusBarColor() {
        // Returns a color resource id, not a color value, and is used only when not in full-screen
        // mode.
        return R.color.white;
    }

    private void showAlertView() {// 自定义布局的Dialog
        // Inflated without a parent, then wrapped in SetvalidErrorView; the button inside the
        // inflated layout only dismisses the dialog.
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_address_view, null);
        SetvalidErrorView alertDialog = new SetvalidErrorView(MapLocationActivity.this, contentView, true, true);
        alertDialog.show();
        TextView btn = contentView.findViewById(R.id.show_leave_btn);
        btn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                alertDialog.dismiss();
            }
        });
    }
}
