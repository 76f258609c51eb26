/*
 * Hosts the leave screen as two swipeable pages, an input form and a record list, linked to a
 * bottom navigation bar with matching tabs. initView builds both fragments, passes the
 * "internshipType" intent extra to the input form, and wires the tab bar and the ViewPager to
 * follow each other both ways. Whenever the list page becomes selected, every LeaveListFragment in
 * the fragment manager is refreshed. setCurrentIndex lets callers switch pages directly.
 */
package com.zenredor.chengguoxy.feature.internship.leave;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityLeaveHomeBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.winton.bottomnavigationview.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class LeaveHomeActivity extends BaseActivity<ActivityLeaveHomeBinding> {


    private List<Fragment> fragments;
    private VpAdapter mAdapter;

    @Override
    protected ActivityLeaveHomeBinding getViewBinding() {
        // Inflates the layout and attaches it to the base activity's root view.
        return ActivityLeaveHomeBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initView(View view) {
        fragments = new ArrayList<>(2);
        LeaveInputFragment leaveInputFragment = new LeaveInputFragment();
        LeaveListFragment leaveListFragment = new LeaveListFragment();
        // The list fragment gets no arguments; if the extra is absent, null is stored under the
        // key.
        String type = getIntent().getStringExtra("internshipType");
        Bundle bundle = new Bundle();
        bundle.putString("internshipType", type);
        leaveInputFragment.setArguments(bundle);
        fragments.add(leaveInputFragment);
        fragments.add(leaveListFragment);

        List<NavigationView.Model> models = new ArrayList<>();
        // Tab order must match the fragments list, since a tab index is passed straight to
        // setCurrentItem.
        models.add(new NavigationView.Model.Builder(R.mipmap.leave_select, R.mipmap.leave_normal)
                .title("填写")
                .build());
        models.add(new NavigationView.Model.Builder(R.mipmap.leave_list_select, R.mipmap.leave_list_normal)
                .title("记录")
                .build());
        viewBinding.nv.setItems(models);
        viewBinding.nv.setOnTabSelectedListener(new NavigationView.OnTabSelectedListener() {
            @Override
            public void selected(int index, NavigationView.Model model) {
                viewBinding.vp.setCurrentItem(index);
            }
            @Override
            public void unselected(int index, NavigationView.Model model) {
            }
        });
        // Called after the items and listener are set.
        viewBinding.nv.build();
        // Both tabs are given a reminder set to false with empty text.
        viewBinding.nv.reminder(0, false, "");
        viewBinding.nv.reminder(1, false, "");

        mAdapter = new VpAdapter(getSupportFragmentManager(), fragments);
        viewBinding.vp.setAdapter(mAdapter);
        // A limit of 3 exceeds the two pages, so neither fragment is dropped while off screen.
        viewBinding.vp.setOffscreenPageLimit(3);
        viewBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int state) { }
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            // Keeps the navigation in step with swipes. The list reloads every time its page is
            // shown; after the screen is recreated that page is the one the system restored.
            @Override public void onPageSelected(int position) {
                viewBinding.nv.check(position);
                // Page 1 is the record list.
                if (position == 1){
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof LeaveListFragment) {
                            ((LeaveListFragment) fragment).refresh();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    public void setCurrentIndex(int index) {
        // Wraps the index onto the two pages: 2 selects page 0 and 3 selects page 1.
        viewBinding.vp.setCurrentItem(index % 2);
    }
    /**
     * Serves the prebuilt fragments in list order, with the page count equal to the list size.
     */
    private static class VpAdapter extends FragmentPagerAdapter {

        private final List<Fragment> data;

        VpAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
        }

        @Override public int getCount() {
            return data.size();
        }

        @Override public Fragment getItem(int position) {
            return data.get(position);
        }
    }
}
