/*
 * Hosts the main screen: a ViewPager of three fragments (internship workbench, messages, mine)
 * kept in step with a bottom NavigationView. Selecting a tab moves the pager, and changing the
 * page checks the matching tab and recolours the status bar. initView builds the pages and tabs,
 * and initData requests the student record and stores it as the UserConfig instance. A failed or
 * 404 request opens SetValidActivity when a token is saved, and Back must be pressed twice within
 * TIME_EXIT milliseconds to leave.
 */
package com.zenredor.chengguoxy.feature.home;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityHomeBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.UserInfoBean;
import com.zenredor.chengguoxy.feature.internship.InternshipFragment;
import com.zenredor.chengguoxy.feature.login.SetValidActivity;
import com.zenredor.chengguoxy.feature.message.MessageFragment;
import com.zenredor.chengguoxy.feature.mine.MineFragment;
import com.zenredor.chengguoxy.feature.position.PositionFragment;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.global.MyApplication;
import com.zenredor.chengguoxy.global.UserConfig;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.StatusBarUtils;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxSPTool;
import com.winton.bottomnavigationview.NavigationView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * Adapter over fragments; it returns the same fragment instances that initView puts in the
     * list.
     */
    private VpAdapter mAdapter;
    private List<Fragment> fragments;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press after launch never exits.
     */
    private long mBackPressed;
    /**
     * Window in milliseconds in which a second back press leaves the screen.
     */
    private static final int TIME_EXIT = 2000;

    @Override
    public void initView(View view) {
        dismissLoadingDialog();
        MyApplication.self.bindingOther();
        // List order is the page index: 0 InternshipFragment, 1 MessageFragment, 2 MineFragment.
        // It must match the order of the tab items below, since both listeners pass an index
        // straight across.
        fragments = new ArrayList<>(3);
        InternshipFragment internshipFragment = new InternshipFragment();
        PositionFragment positionFragment = new PositionFragment();
        MessageFragment messageFragment = new MessageFragment();
        MineFragment mineFragment = new MineFragment();
        fragments.add(internshipFragment);
        fragments.add(messageFragment);
        fragments.add(mineFragment);
        // Three tabs, each built from a selected icon, a normal icon and a title; their order
        // pairs with the fragments list.
        List<NavigationView.Model> items = new ArrayList<>();
        items.add(new NavigationView.Model.Builder(
                R.mipmap.position_select,R.mipmap.position_normal)
                .title("工作台")
                .build());
        items.add(new NavigationView.Model.Builder(
                R.mipmap.message_select,R.mipmap.message_normal)
                .title("消息")
                .build());
        items.add(new NavigationView.Model.Builder(
                R.mipmap.mine_select,R.mipmap.mine_normal)
                .title("我的")
                .build());
        viewBinding.nv.setItems(items);
        //添加监听
        viewBinding.nv.setOnTabSelectedListener(new NavigationView.OnTabSelectedListener() {
            @Override
            public void selected(int index, NavigationView.Model old) {
                // Tab index equals page index, so tab 1 shows MessageFragment.
                viewBinding.vp.setCurrentItem(index);
            }

            @Override
            public void unselected(int index, NavigationView.Model old) {

            }
        });
        viewBinding.nv.build();
        viewBinding.nv.reminder(0,false,"");
        viewBinding.nv.reminder(1,false,"");
        viewBinding.nv.reminder(2,false,"");

        //THis is what the viewpager does, plain and simple Adapter binding...
        mAdapter = new VpAdapter(getSupportFragmentManager(),fragments);
        viewBinding.vp.setAdapter(mAdapter);
        //设置ViewPager预加载页面数
        viewBinding.vp.setOffscreenPageLimit(3);
        viewBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the tab for the page reached by swiping, so the bar follows the pager as
                // well as leading it.
                viewBinding.nv.check(position);
                // Page 2 (mine) gets the primary colour; pages 0 and 1 get the colour from
                // getStatusBarColor and then StatusBarUtils light mode.
                if(position==2){
                    StateAppBar.setStatusBarColor(HomeActivity.this, ContextCompat.getColor(HomeActivity.this, R.color.colorPrimary));
                }
                if(position==0||position==1) {
                    StateAppBar.setStatusBarColor(HomeActivity.this, ContextCompat.getColor(HomeActivity.this, getStatusBarColor()));
                    StatusBarUtils.StatusBarLightMode(HomeActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Requests ten runtime permissions in one RxPermissions call; every observer callback is
     * empty, so grants and denials change nothing here.
     */
    private void initPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.CHANGE_WIFI_STATE",
                        "android.permission.ACCESS_NETWORK_STATE",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.ACCESS_WIFI_STATE",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.CAMERA",
                        "android.permission.WRITE_SETTINGS"
                )
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Boolean permission) {

                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected ActivityHomeBinding getViewBinding() {
        // Inflates the home layout into the base layout's root and attaches it there, since the
        // third argument is true.
        return ActivityHomeBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initData() {
        // Data loading is just the student-info request; its result arrives later in the callback.
        getUserInfo();
    }

    @Override
    public void setListener() {


    }

    /**
     * Fetches the student info. Only a 200 response replaces the UserConfig instance; a 404 (no
     * school record) goes the way onError goes; 403 and other codes leave it as it was.
     */
    private void getUserInfo(){
        String url = NetApi.getStudentInfo();

        NetService.getInstance().get(url,new StringNetCallback(){
                    @Override
                    public void onSuccess(String response,int code) throws Exception {
                        System.out.println(response);
                        // On 200 the whole body is parsed as one UserInfoBean and replaces the
                        // global UserConfig instance; the id is then read back from it and
                        // printed.
                        if(code==200){
                            Gson gson = new Gson();
                            UserConfig.setInstance(gson.fromJson(response, UserInfoBean.class));
                            String s = UserConfig.getInstance().getId().toString();
                            System.out.println(s);
                        }
                        if (code==403){
                            System.out.println("退出登录");
                        }
                        if (code==404){
                            // A 404 reuses the error path with the response body as the message,
                            // so it too can open SetValidActivity.
                            onError(response);
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        System.out.println(msg);
                        // The saved token decides the outcome: when StringUtils.isBlank says it is
                        // not blank, SetValidActivity is started from mContext; otherwise only the
                        // message is printed.
                        String sp_token = RxSPTool.getString(mContext, Config.SP_TOKEN);
                        if(!StringUtils.isBlank(sp_token)){
                            Intent intent = new Intent();
                            intent.setClass(mContext,SetValidActivity.class);
                            startActivity(intent);
                        }
                    }
                }
        );
    }

    /**
     * Serves the prebuilt fragments by position; the count follows the list size, so adding a
     * fragment to the list adds a page.
     */
    private static class VpAdapter extends FragmentPagerAdapter {
        private final List<Fragment> data;

        VpAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the list's own instance; FragmentPagerAdapter asks for it only when the
            // manager holds no fragment for that position yet.
            return data.get(position);
        }

    }

    @Override
    public void onBackPressed() {

        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 passes
        // because 12000 > 11500 and exits, while one at 12500 fails and shows the toast again with
        // a new time.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            ToastCustom.showMessageToast("再点击一次返回退出程序");
            mBackPressed = System.currentTimeMillis();
        }
    }

}
