/*
 * Hosts a two-page screen, a clock-in page and a statistics page, shown in a ViewPager and
 * switched from a bottom navigation bar. initView reads projectId and experienceId from the
 * launching Intent and hands both to the two fragments. It then links tab bar and pager both ways:
 * a tapped tab moves the pager, and a swiped page checks the matching tab. The fragments are kept
 * in fields so the page listener can call refresh on the statistics page whenever it is selected.
 */
package com.zenredor.chengguoxy.feature.internship.clockin;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityClockHomeBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.winton.bottomnavigationview.NavigationView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ClockHomeActivity extends BaseActivity<ActivityClockHomeBinding> {
    private ClockInFragment fragment0;
    private ClockInStatisticsFragment fragment1;
    private String projectId;
    private String experienceId;

    @Override
    protected ActivityClockHomeBinding getViewBinding() {
        // Inflates with attach set to true into baseBinding's root, so this screen's layout sits
        // inside the base activity's layout.
        return ActivityClockHomeBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
    }

    /**
     * The remainder maps any index onto the two pages, for example 3 becomes page 1; under Java's
     * remainder a negative index stays negative, as -1 % 2 is -1.
     */
    public void setCurrentIndex(int i){
        viewBinding.vp.setCurrentItem(i % 2);
    }

    @Override
    public void initView(View view) {
        List<Fragment> fragmentList = new ArrayList<>(2);
        fragment0 = new ClockInFragment();
        fragment1 = new ClockInStatisticsFragment();
        projectId = getIntent().getStringExtra("projectId");
        experienceId = getIntent().getStringExtra("experienceId");
        // Both fragments receive this same Bundle object, so each reads the same two ids.
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        bundle.putString("experienceId", experienceId);
        fragment0.setArguments(bundle);
        fragment1.setArguments(bundle);
        fragmentList.add(fragment0);
        fragmentList.add(fragment1);

        List<NavigationView.Model> items = new ArrayList<>();
        // Tab order must match fragmentList order, because the selected tab index is passed
        // straight to setCurrentItem.
        items.add(new NavigationView.Model.Builder(R.mipmap.clockin_select, R.mipmap.clockin_normal).title("打卡").build());
        items.add(new NavigationView.Model.Builder(R.mipmap.statistics_select, R.mipmap.statistics_normal).title("统计").build());
        viewBinding.nv.setItems(items);
        viewBinding.nv.setOnTabSelectedListener(new NavigationView.OnTabSelectedListener() {
            @Override
            public void selected(int index, NavigationView.Model model) {
                viewBinding.vp.setCurrentItem(index);
            }

            @Override
            public void unselected(int index, NavigationView.Model model) {
            }
        });
        // Called once the items and listener are set; both tabs then get a reminder call with
        // false and empty text.
        viewBinding.nv.build();
        viewBinding.nv.reminder(0, false, "");
        viewBinding.nv.reminder(1, false, "");

        VpAdapter adapter=new VpAdapter(getSupportFragmentManager(),fragmentList);
        viewBinding.vp.setAdapter(adapter);

        // A limit of 3 is above the page count of 2, so both pages are kept alive once created.
        viewBinding.vp.setOffscreenPageLimit(3);
        viewBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // keep the bottom tab in sync with the pager
                viewBinding.nv.check(i);
                if (i == 1) {
                    // Refreshes on every entry to the statistics page, so it shows data recorded
                    // on the clock-in page.
                    fragment1.refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Requests fine and coarse location; every callback is empty, so neither a grant nor a denial
     * changes anything here.
     */
    private void initPermissions() {
        // request location permissions
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Observer<Boolean>() {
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

            }
        });
    }


    /**
     * Serves the pre-built fragments by position; the page count is the list size.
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
            return data.get(position);
        }
    }
}
