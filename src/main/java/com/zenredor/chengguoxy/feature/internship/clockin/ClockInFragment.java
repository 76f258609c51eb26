/*
 * Runs the internship clock-in screen: it gets a location fix, loads the punch configuration, the
 * internship record and today's punch records, then decides whether and how the user may punch.
 * Loading is one chain: initData asks for location permission, the location callback stores
 * coordinates and reads the ids, and getPunchInfo, getExperienceInfo and getPunchList each start
 * the next step on success, ending in setClockInView. setClockInView sets punchType, which
 * punchClick reads to block the click, post a plain JSON punch, or open a photo dialog that leads
 * to a punch with an image file. A 30-second wait between punches is kept in shared preferences.
 * Picking a position on the map saves it to the internship record and reruns the whole loading
 * chain.
 */
package com.zenredor.chengguoxy.feature.internship.clockin;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.FragmentClockInBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.feature.bean.InternshipProjectBean;
import com.zenredor.chengguoxy.feature.bean.ProjectInfoBean;
import com.zenredor.chengguoxy.feature.bean.PunchConfigBean;
import com.zenredor.chengguoxy.feature.bean.PunchDayBean;
import com.zenredor.chengguoxy.feature.internship.project.MapLocationActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.global.MyApplication;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.DistanceUtils;
import com.zenredor.chengguoxy.utlis.ImageCompressionUtils;
import com.zenredor.chengguoxy.utlis.LocationUtils;
import com.zenredor.chengguoxy.utlis.PictureSelectUtil;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.TimeUtils;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ClockInFragment extends BaseFragment<FragmentClockInBinding> {

    private InternshipProjectBean internshipBean;
    /**
     * Filled by getPunchInfo and read by setClockInView for the photo requirement, the work start
     * and end times and the flex minutes.
     */
    private PunchConfigBean configBean;
    /**
     * Filled by getExperienceInfo; its start, end and position decide the punch state, and
     * changePositionInfo needs its id, so it must be loaded before a map pick is handled.
     */
    private ProjectInfoBean experienceBean;

    /**
     * Both ids come from the fragment arguments, read only after a location fix succeeds, just
     * before the first request uses them.
     */
    private String projectId;
    private String experienceId;

    /**
     * Today's punch records. The code treats the first entry as the start-of-work punch and the
     * last entry as the latest punch.
     */
    private List<PunchDayBean> dataSource = new ArrayList<>();

    /**
     * The device's current position, from the location fix or replaced by a map pick. These four
     * values are sent with every punch and used in the distance check.
     */
    private String longitude;//经度
    private String latitude;//纬度
    private String adminDivision;//地区代码
    private String street;//街道

    /**
     * The saved punch position of the internship, or empty strings when it has none.
     */
    private String positionLongitude;//经度
    private String positionLatitude;//纬度
    /**
     * One of "good", "moderate" or "bad"; sent only by the punch that has no photo.
     */
    private String mood;
    /**
     * Distance between the current and the saved position. It keeps its previous value when the
     * internship has no position.
     */
    private double doubleDistance;
    //0禁止打卡，1是无拍照打卡，2是拍照打卡
    private Integer punchType = 0;


    @Override
    public void initView(View view) {
        // The default is set again each time the view is built; the selectors below overwrite it.
        mood = "good";
        binding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                requireActivity().finish();
            }
        });
        binding.navView.tvTitle.setText("打卡");
        
        // Each of the three selectors sets mood and highlights only its own label, so the
        // highlighted label always matches the value that will be sent.
        binding.xinQing1.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                mood = "good";
                binding.xinQingText0.setTextColor(Color.parseColor("#FEC43C"));
                binding.xinQingText1.setTextColor(Color.parseColor("#2C2C2C"));
                binding.xinQingText2.setTextColor(Color.parseColor("#2C2C2C"));
            }
        });

        binding.xinQing2.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                mood = "moderate";
                binding.xinQingText1.setTextColor(Color.parseColor("#FEC43C"));
                binding.xinQingText0.setTextColor(Color.parseColor("#2C2C2C"));
                binding.xinQingText2.setTextColor(Color.parseColor("#2C2C2C"));
            }
        });

        binding.xinQing3.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                mood = "bad";
                binding.xinQingText2.setTextColor(Color.parseColor("#FEC43C"));
                binding.xinQingText0.setTextColor(Color.parseColor("#2C2C2C"));
                binding.xinQingText1.setTextColor(Color.parseColor("#2C2C2C"));
            }
        });



        binding.addPositionText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {

                // The request code 110 is the one onActivityResult checks before reading the
                // picked position.
                startActivityForResult(new Intent(getContext(), MapLocationActivity.class),110);
            }
        });
    }

    @Override
    public void initData() {
        // All loading starts here, because the location fix that starts the request chain waits
        // for the permission prompt.
        initPermissions();
    }

    private void initPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // Both location permissions are asked for in one request.
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(Boolean aBoolean) {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {

                try {


                    // Everything after this point depends on a successful fix, since the ids and
                    // getPunchInfo are reached only from onSuccess.
                    LocationUtils.getInstance().getLocation(getContext(), new LocationUtils.OnLocationChangedListener() {
                        @Override
                        public void onSuccess(AMapLocation aMapLocation) {
                            // Coordinates are kept as strings with six decimals and a decimal
                            // point, whatever the device's locale. They are parsed back to double
                            // for the distance check and sent as-is in punch requests.
                            longitude = String.format(Locale.US, "%.6f", aMapLocation.getLongitude());//经度
                            latitude = String.format(Locale.US, "%.6f", aMapLocation.getLatitude());//纬度
                            // Appending to the empty string turns the area code into text for the
                            // punch payload.
                            adminDivision = aMapLocation.getAdCode() + "";//地区代码
                            street = aMapLocation.getAoiName();//街道

                            System.out.println(street);

                            // Missing arguments leave both ids null, and the requests are still
                            // sent with those values.
                            Bundle bundle = getArguments();
                            projectId = (bundle != null) ? bundle.getString("projectId") : null;
                            experienceId = (bundle != null) ? bundle.getString("experienceId") : null;

                            // Starts the chain config, then internship record, then punch list,
                            // then setClockInView.
                            getPunchInfo();
                        }

                        @Override
                        public void onFail(int i, String s) {
                            System.out.println(s);
                            // No request is made after a failed fix, so punchType stays 0 and the
                            // punch button does nothing.
                            ToastCustom.showErrorToast("定位失败，无法打卡");
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();

                }


            }
        });
    }



    @Override
    public void setListener() {
        
        binding.clockInNameText.setText("打卡");

        //点击打卡
        binding.clockInLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {

                // Whether a tap does anything depends on punchType, which setClockInView sets
                // last.
                punchClick();

            }
        });
    }



    /**
     * Loads the punch configuration for projectId, shows the punch day rule and, on status 200,
     * moves on to the internship record.
     */
    private void getPunchInfo() {
        String url = NetApi.getPunchConfig(projectId);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int status) throws Exception {
                // Any other status stops the chain silently, so the record, the punch list and the
                // button state are not refreshed.
                if (status == 200) {
                    binding.infoLl1.setVisibility(View.VISIBLE);
                    binding.infoLl2.setVisibility(View.GONE);

                    //解析打卡配置
                    Gson gson = new Gson();
                    configBean = gson.fromJson(response, PunchConfigBean.class);
                    // Only "everyday", "on-weekdays" and "custom" change the label; any other
                    // value leaves the previous text.
                    if (configBean.getFrequency().equals("everyday")) {
                        binding.punchTimeText.setText("打卡日期：每天打卡");
                    }
                    if (configBean.getFrequency().equals("on-weekdays")) {
                        binding.punchTimeText.setText("打卡日期：工作日打卡");
                    }
                    if (configBean.getFrequency().equals("custom")) {
                        // For the custom frequency, the label shows whatever text
                        // TimeUtils.dec2bin builds from the customDays value.
                        String str = TimeUtils.dec2bin(configBean.getCustomDays());
                        binding.punchTimeText.setText("打卡日期：" + str);
                    }
                    // Chained here so that configBean exists before setClockInView reads it.
                    getExperienceInfo();
                }
            }
            @Override
            public void onError(String errorMsg) {
                System.out.println(errorMsg);
                // A failed config request swaps the information panel for the other layout and
                // ends the chain.
                binding.infoLl1.setVisibility(View.GONE);
                binding.infoLl2.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Loads the internship record for experienceId, shows the employer and the saved punch place,
     * and works out the distance before loading the punch list.
     */
    private void getExperienceInfo (){
        String url = NetApi.getProjectInfo(experienceId);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int status) throws Exception {
                System.out.println(response);
                if (status == 200) {
                    Gson gson = new Gson();
                    experienceBean = gson.fromJson(response, ProjectInfoBean.class);
                    binding.companyText.setText("实习企业：" + experienceBean.getEmployer());

                    // With a saved position, the add-position link is hidden and the distance is
                    // computed. Without one, the link is shown so the user can pick a place.
                    if (experienceBean.getPosition() != null){
                        binding.addressText.setText("打卡地点：" + experienceBean.getPosition().getStreet());
                        binding.punchaddressImg.setVisibility(View.GONE);
                        positionLongitude = experienceBean.getPosition().getLongitude();
                        positionLatitude = experienceBean.getPosition().getLatitude();
                        // All four values are parsed as doubles, so both the current and the saved
                        // coordinates must be numeric strings at this point.
                        doubleDistance = DistanceUtils.getDistance(Double.parseDouble(longitude), Double.parseDouble(latitude), Double.parseDouble(positionLongitude), Double.parseDouble(positionLatitude));
                        System.out.println(doubleDistance);
                        binding.addPositionText.setVisibility(View.GONE);
                    }else{
                        binding.addressText.setText("打卡地点：暂无打卡地点");
                        binding.punchaddressImg.setVisibility(View.VISIBLE);
                        // Empty strings mark that there is no saved position; doubleDistance is
                        // not reset here.
                        positionLongitude = "";
                        positionLatitude = "";
                        binding.addPositionText.setVisibility(View.VISIBLE);
                    }

                    //获取打卡记录
                    getPunchList();
                }
            }
            @Override
            public void onError(String errorMsg) {
                System.out.println(errorMsg);
            }
        });
    }


    /**
     * Loads the punch records for the date returned by TimeUtils.getCurrentTime, then rebuilds the
     * punch area.
     */
    private void getPunchList(){

        String url = NetApi.getPunchList();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("date", TimeUtils.getCurrentTime());
        NetService.getInstance().getParam(url, hashMap, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int status) throws Exception {
                if (status == 200) {
                    // The old list is emptied and then replaced by the parsed one, so only the
                    // latest response is used.
                    dataSource.clear();
                    Gson gson = new Gson();
                    dataSource = gson.fromJson(response, new TypeToken<List<PunchDayBean>>() {}.getType());
                    setClockInView();
                }
            }
            @Override
            public void onError(String errorMsg) {
                System.out.println(errorMsg);
            }
        });

    }

    /**
     * Chooses one of four states: outside the internship, start check failed, no saved position or
     * too far away, all of which block punching, or punchable with a photo or without one.
     */
    private void setClockInView(){
        // Each rebuild starts blocked; only the punchable branch below sets 1 or 2.
        punchType = 0;

        // A blank end date leads to the TimeCompare check on the start value; a set end date goes
        // straight to the "not in internship period" state at the bottom.
        if (StringUtils.isBlank(experienceBean.getEnd())){
            if (TimeUtils.TimeCompare(experienceBean.getStart())){

                // Without a saved position punching is blocked and the add-position link stays
                // visible, so the user can set one through the map picker.
                if (experienceBean.getPosition() == null){
                    binding.xinqingRl.setVisibility(View.INVISIBLE);
                    binding.shortRl.setVisibility(View.GONE);
                    binding.longtimeLl.setVisibility(View.GONE);
                    binding.clockInLl.setBackgroundResource(R.mipmap.clocknot_bg);
                    binding.punchTypeText.setVisibility(View.GONE);
                    binding.clockInNameText.setText("无法打卡");
                    binding.clockInNameText.setTextColor(Color.parseColor("#333333"));
                    binding.clockInTimeText.setTextColor(Color.parseColor("#333333"));

                    binding.addPositionText.setVisibility(View.VISIBLE);
                    return;
                }

                // The distance is shown with a "km" suffix, so the threshold of 1 is read in the
                // same unit; anything above it blocks punching and shows the current place and the
                // distance.
                if (doubleDistance > 1) {
                    //无法打卡
                    binding.xinqingRl.setVisibility(View.INVISIBLE);
                    binding.shortRl.setVisibility(View.GONE);
                    binding.longtimeLl.setVisibility(View.GONE);
                    binding.clockInLl.setBackgroundResource(R.mipmap.clocknot_bg);
                    binding.punchTypeText.setVisibility(View.GONE);

                    binding.clockInNameText.setText("无法打卡");
                    binding.clockInNameText.setTextColor(Color.parseColor("#333333"));
                    binding.clockInTimeText.setTextColor(Color.parseColor("#333333"));

                    binding.bottomAddressText.setText("当前位置：" + street);

                    // Two decimals, so a distance of 1.234 is shown as "1.23km".
                    DecimalFormat df = new DecimalFormat("0.00");
                    String result = df.format(doubleDistance);

                    binding.distanceText.setText(result + "km");

                    binding.bottomAddressRl.setVisibility(View.VISIBLE);
                    binding.bottomAddressRl2.setVisibility(View.VISIBLE);

                    binding.refreshText.setVisibility(View.VISIBLE);

                } else {
                    //可以打卡
                    binding.xinqingRl.setVisibility(View.VISIBLE);
                    binding.messageText.setVisibility(View.VISIBLE);
                    // requiresPic chooses the button look and punchType: 2 leads to the photo
                    // dialog and 1 to the plain JSON punch.
                    if (configBean.getRequiresPic()){
                        binding.clockInLl.setBackgroundResource(R.mipmap.clockin_camera);
                        binding.clockInNameText.setVisibility(View.GONE);
                        binding.clockInNameText2.setVisibility(View.VISIBLE);
                        punchType = 2;
                    }else{
                        binding.clockInLl.setBackgroundResource(R.mipmap.clockin_nocamera);
                        binding.clockInNameText.setVisibility(View.VISIBLE);
                        binding.clockInNameText2.setVisibility(View.GONE);
                        punchType = 1;
                    }

                    //弹性打卡
                    if (StringUtils.isBlank(configBean.getPunchIn())) {
                        if (dataSource.size() == 0) {
                            binding.longtimeLl.setVisibility(View.GONE);
                            binding.shortRl.setVisibility(View.GONE);
                        } else {
                            String str = dataSource.get(dataSource.size() - 1).getDate();
                            // Characters 11 to 15 are the HH:mm part when the record date starts
                            // with a ten-character yyyy-MM-dd followed by one separator.
                            String dateTime = str.substring(11, 16);
                            binding.longtimeLl.setVisibility(View.VISIBLE);
                            binding.shortRl.setVisibility(View.GONE);
                            binding.checktimeText3.setText(dateTime + "已打卡");
                        }
                    } else {
                        // Drops the last three characters, so "09:00:00" becomes "09:00". A missing
                        // end-of-work time stays empty.
                        String onTime = configBean.getPunchIn().substring(0, configBean.getPunchIn().length() - 3);
                        String outTime = StringUtils.isEmpty(configBean.getPunchOut()) ? "" : configBean.getPunchOut().substring(0, configBean.getPunchOut().length() - 3);
                        binding.gototimeText.setText("上班:" + onTime);
                        binding.gobacktimeText.setText("下班:" + outTime);


                        binding.longtimeLl.setVisibility(View.GONE);
                        binding.shortRl.setVisibility(View.VISIBLE);

                        // With fixed hours the number of records picks the labels: none, only the
                        // start-of-work punch, or both start and latest.
                        if (dataSource.size() == 0) {
                            binding.checktimeText1.setText("未打卡");
                            binding.checktimeText2.setText("未打卡");

                            binding.checkImg0.setVisibility(View.GONE);
                            binding.checkImg1.setVisibility(View.GONE);

                        }

                        if (dataSource.size() == 1) {
                            String str = dataSource.get(0).getDate();
                            String dateTime = str.substring(11, 16);
                            binding.checktimeText1.setText(dateTime + "已打卡");
                            binding.checktimeText2.setText("未打卡");

                            binding.checkImg0.setVisibility(View.VISIBLE);
                            binding.checkImg1.setVisibility(View.GONE);

                            //上班打卡弹性时间
                            if (configBean.getFlexMinutes() > 0 && !StringUtils.isEmpty(outTime)) {

                                //时间差
                                long timeInt = minutesBetween(onTime, dateTime);
                                // Only a late start within the flex window shifts the end time.
                                // With start 09:00, a punch at 09:10 and 15 flex minutes, timeInt
                                // is 10, so an end time of 18:00 is shown as 18:10. An early punch
                                // gives a negative value and is skipped.
                                if ((timeInt <= configBean.getFlexMinutes()) && (timeInt > 0)) {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                                    Date date = null;
                                    try {
                                        // Parsing "HH:mm" gives that time on the epoch day, so
                                        // adding minutes and formatting again yields the shifted
                                        // clock time.
                                        date = simpleDateFormat.parse(outTime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    Date date2 = new Date(date.getTime() + timeInt * 60 * 1000);
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    String strDate2 = format.format(date2);
                                    System.out.println("strDate2:" + strDate2);
                                    // Characters 11 to 15 of the "yyyy-MM-dd HH:mm" text are the
                                    // shifted HH:mm.
                                    String timeStr = strDate2.substring(11, 16);
                                    System.out.println(timeStr);
                                    binding.gobacktimeText.setText("下班:" + timeStr + "(弹性)");
                                }
                            }

                        }

                        // With two or more records, the first is shown as the start-of-work punch
                        // and the last as the end-of-work punch, and any records in between are
                        // not shown.
                        if (dataSource.size() >= 2) {
                            String str1 = dataSource.get(0).getDate();
                            String str2 = dataSource.get(dataSource.size() - 1).getDate();
                            String dateTime1 = str1.substring(11, 16);
                            String dateTime2 = str2.substring(11, 16);

                            binding.checktimeText1.setText(dateTime1 + "已打卡");
                            binding.checktimeText2.setText(dateTime2 + "已打卡");

                            binding.checkImg0.setVisibility(View.VISIBLE);
                            binding.checkImg1.setVisibility(View.VISIBLE);
                        }


                    }
                }
            }else{
                //无法打卡
                binding.xinqingRl.setVisibility(View.INVISIBLE);
                binding.shortRl.setVisibility(View.GONE);
                binding.longtimeLl.setVisibility(View.GONE);
                binding.clockInLl.setBackgroundResource(R.mipmap.clocknot_bg);
                // In this blocked state punchTypeText is shown with whatever text it already
                // holds; only the outer else branch sets it.
                binding.punchTypeText.setVisibility(View.VISIBLE);
                binding.clockInNameText.setText("无法打卡");
                binding.clockInNameText.setTextColor(Color.parseColor("#333333"));
                binding.clockInTimeText.setTextColor(Color.parseColor("#333333"));
            }

        }else{
            // A set end date blocks punching and hides the add-position link as well.
            binding.xinqingRl.setVisibility(View.INVISIBLE);
            binding.shortRl.setVisibility(View.GONE);
            binding.longtimeLl.setVisibility(View.GONE);
            binding.clockInLl.setBackgroundResource(R.mipmap.clocknot_bg);

            binding.clockInNameText.setText("无法打卡");
            binding.clockInNameText.setTextColor(Color.parseColor("#333333"));
            binding.clockInTimeText.setTextColor(Color.parseColor("#333333"));

            binding.addPositionText.setVisibility(View.GONE);

            binding.punchTypeText.setVisibility(View.VISIBLE);
            binding.punchTypeText.setText("未在实习期");
        }



    }


    /**
     * Gatekeeper for a tap on the punch button: it applies the 30-second wait and then sends a
     * plain punch or opens the photo dialog.
     */
    private void punchClick(){

        // punchType is 0 until setClockInView marks the screen as punchable, so taps before
        // loading finishes, or in a blocked state, do nothing.
        if (punchType==0){
            return;
        }

        Boolean canPunch = false;
        int waitSeconds = 0;
        // The stored time is read back with the "yyyy-MM-dd HH:mm:ss" pattern. If parsing fails,
        // canPunch stays false and the toast asks to wait 0 seconds.
        String lastPunchTime = RxSPTool.getString(MyApplication.self, Config.SP_PunchTime);
        if (StringUtils.isEmpty(lastPunchTime)){
            canPunch = true;
        }else{
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            try {
                //开始时间
                Date beginTime = df.parse(lastPunchTime);
                //秒
                int second = (int) ((date.getTime() - beginTime.getTime()) / 1000);

                System.out.println(second);

                // If the last punch was 12 seconds ago, second is 12, the punch is refused and the
                // toast asks the user to wait 18 seconds.
                if (second >= 30){
                    canPunch = true;
                }else{
                    canPunch = false;
                    waitSeconds = 30-second;
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }



        // Each allowed tap leads to exactly one action, because punchType holds only one of the
        // values 1 or 2 at a time.
        if (canPunch){

            if (punchType==1){
                //调用无拍照打卡接口
                clockInClick();
            }

            if (punchType==2){
                //调用弹框拍照
                showCameraAlert();
            }


        }else{
            ToastCustom.showMessageToast("请稍等"+waitSeconds+"秒后再试");
        }

    }




    /**
     * Posts a JSON punch with the current coordinates, street, area code and the selected mood.
     */
    private void clockInClick() {

        String url = NetApi.postPunches();

        // Every value is whatever the fields hold now: the location fix, or the place picked on
        // the map after a pick.
        HashMap hashMap = new HashMap();
        hashMap.put("latitude", latitude);
        hashMap.put("longitude", longitude);
        hashMap.put("street", street);
        hashMap.put("adminDivision", adminDivision);
        hashMap.put("mood", mood);

        Gson gson = new Gson();
        String params = gson.toJson(hashMap);

        showLoadingDialog();

        // The time is stored before the request is sent, so a failed request also starts the
        // 30-second wait.
        String date = TimeUtils.getNowTime();
        RxSPTool.putString(requireContext(), Config.SP_PunchTime, date);

        NetService.getInstance().postJson(url, params, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int status) throws Exception {
                dismissLoadingDialog();
                // Only status 201 counts as success. The screen then reloads the whole chain and
                // moves the host to page 1, and the cast requires the host activity to be a
                // ClockHomeActivity.
                if (status == 201){

                    ToastCustom.showSuccessToast("打卡成功");
                    //刷新界面
                    getPunchInfo();
                    //跳到可视窗口
                    ((ClockHomeActivity) requireActivity()).setCurrentIndex(1);

                }
            }
            @Override
            public void onError(String errorMsg) {
                // On failure the loading dialog is closed and the user gets no message.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Asks the user to confirm the photo punch; confirming opens the camera, and cancelling only
     * closes the dialog.
     */
    private void showCameraAlert(){

        Dialog myDialog = new Dialog(requireContext());

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_clockinphoto, null);
        myDialog.setContentView(dialogView);

        Window window = myDialog.getWindow();
        window.setContentView(dialogView);
        // A color value of 0 is fully transparent, so only the layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));

        myDialog.show();

        // The buttons are looked up on the dialog after it has been given its content and shown.
        TextView sureText = myDialog.findViewById(R.id.sure_Text);
        sureText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                myDialog.dismiss();

                // The dialog is closed before the camera opens, so it is not still showing when
                // the punch runs.
                takePhotoCamera();
                
            }
        });

        TextView cancelText = myDialog.findViewById(R.id.cancel_Text);
        cancelText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                myDialog.dismiss();
            }
        });


    }


    /**
     * 打开摄像头拍照
     */
    private void takePhotoCamera() {

        // The captured image Uri is passed to clockInCamera from the PictureSelectUtil callback.
        PictureSelectUtil.with(this).camera().setCallback(new PictureSelectUtil.OnCallback() {
            @Override
            public void onCallback(Uri uri) {
                clockInCamera(uri);
            }
        }).select();

    }



    /**
     * Compresses the photo, turns it into a file and posts it with the location fields as a punch.
     */
    private void clockInCamera(Uri uri) {

        // The loading dialog covers compression as well as the upload; each exit path closes it.
        showLoadingDialog();

        File file = null;
        Uri imageUri = null;
        try {
            // If compression or the file lookup throws, no punch is sent and the user is told.
            imageUri = ImageCompressionUtils.getCompressionImageUri(getContext(), uri);

            file = RxFileTool.getFilePhotoFromUri(getActivity(), imageUri);

        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
            ToastCustom.showErrorToast("照片处理失败，请重新拍照打卡");
            return;
        }

        String url = NetApi.postPunches();


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("latitude", latitude);
        hashMap.put("longitude", longitude);
        hashMap.put("street", street);
        hashMap.put("adminDivision", adminDivision);
        // Here mood is always "good"; the selected mood is sent only by clockInClick.
        hashMap.put("mood", "good");

        String date = TimeUtils.getNowTime();
        // As in clockInClick, the wait period starts when the request is sent, not when it
        // succeeds.
        RxSPTool.putString(requireContext(), Config.SP_PunchTime, date);

        // The location fields and the compressed photo file go out in one request through
        // postPunchWithParam.
        NetService.getInstance().postPunchWithParam(url, hashMap, file, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int status) throws Exception {

                dismissLoadingDialog();

                if (status == 201) {

                    ToastCustom.showSuccessToast("打卡成功");
                    //刷新界面
                    getPunchInfo();
                    //跳到可视窗口
                    ((ClockHomeActivity) requireActivity()).setCurrentIndex(1);

                }

            }

            @Override
            public void onError(String errorMsg) {
                dismissLoadingDialog();
            }
        });


    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 110, sent by the add-position link, are handled.
        if (requestCode==110){
            // A null intent, for example when the picker closes without a result, leaves every
            // field unchanged.
            if (data != null) {
                adminDivision = data.getStringExtra("adCode");
                street = data.getStringExtra("street");
                latitude = data.getStringExtra("latitude");
                longitude = data.getStringExtra("longitude");

                // The fields have already been overwritten, so later punches send the picked
                // place, and the refreshed distance check compares it with the newly saved
                // position.
                changePositionInfo(adminDivision, street, latitude, longitude);
            }
        }
    }



    /**
     * Writes the picked place back to the internship record with a PUT and reloads the screen on
     * status 200.
     */
    private void changePositionInfo(String adCode, String street, String latitude, String longitude) {

        // experienceBean must already be loaded, because its id builds the URL and its start,
        // employer and title are sent back unchanged.
        String url = NetApi.putProjectInfo(experienceBean.getId() + "");

        HashMap hashMap = new HashMap();

        HashMap positionMap = new HashMap();

        // A blank street sends an empty position object instead of the picked coordinates.
        if (!StringUtils.isBlank(street)) {
            positionMap.put("street", street);
            positionMap.put("adminDivision", adCode);
            positionMap.put("longitude", longitude);
            positionMap.put("latitude", latitude);
        }
        hashMap.put("position", positionMap);
        hashMap.put("start", experienceBean.getStart());
        hashMap.put("employer", experienceBean.getEmployer());
        hashMap.put("title", experienceBean.getTitle());

        // serializeNulls keeps null start, employer or title values as explicit JSON nulls instead
        // of leaving them out.
        String params = new GsonBuilder().serializeNulls().create().toJson(hashMap);

        showLoadingDialog();

        NetService.getInstance().putJson(url, params, new StringNetCallback() {
            @Override
            public void onSuccess(String s, int code) throws Exception {

                dismissLoadingDialog();

                if (code == 200) {
                    // Reloading from getPunchInfo reruns the config, the internship record, the
                    // distance and the punch list.
                    getPunchInfo();
                }
            }

            @Override
            public void onError(String s) {
                System.out.println(s);
                dismissLoadingDialog();
            }
        });


    }


    /**
     * Returns the minutes from the first "HH:mm" time to the second; the result is negative when
     * the second time is earlier.
     */
    private long minutesBetween(String string1, String string2) {

        System.out.println(string2);
        System.out.println(string1);

        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        Date date1 = null, date2 = null;
        try {
            date1 = sf.parse(string1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println(date1);
        try {
            date2 = sf.parse(string2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println(date2);

        // Both dates fall on the same epoch day, so the difference is under one day; for 09:00 to
        // 08:50 it is -600000 ms, and Java's remainder keeps the sign, giving -10.
        long between = date2.getTime() - date1.getTime();

        // Whole hours, then the leftover minutes. Example: 09:00 to 09:10 is 600000 ms, giving 0
        // and 10, so the result is 10.
        long hours = between % (24 * 3600 * 1000) / (3600 * 1000);
        long minutes = (between % (1000 * 60 * 60)) / (1000 * 60);

        long totalMinutes = hours * 60 + minutes;

        System.out.println(totalMinutes);

        return totalMinutes;

    }




}
