/*
 * Shows two fragments, an intro page and a positions page, in a ViewPager with a two-tab bottom
 * NavigationView. Selecting a tab moves the pager, and swiping the pager checks the matching tab,
 * so the two stay in step. SpecialInfoFragment switches pages through setCurrentIndex.
 */
package com.zenredor.chengguoxy.feature.position;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivitySpecialHomeBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.winton.bottomnavigationview.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class SpecialHomeActivity extends BaseActivity<ActivitySpecialHomeBinding> {
    private List<Fragment> fragments;
    private VpAdapter mAdapter;

    @Override
    public void initData() {

    }

    @Override
    public void initView(View mainView) {
        // Fragment order sets the pager index: 0 is the intro page and 1 is the positions page,
        // matching the tab order below.
        fragments = new ArrayList<>(2);
        Fragment info = new SpecialInfoFragment();
        Fragment position = new SpecialPositionFragment();
        fragments.add(info);
        fragments.add(position);

        List<NavigationView.Model> navModels = new ArrayList<>();
        navModels.add(new NavigationView.Model.Builder(R.mipmap.special_info, R.mipmap.special_info_normal).title("介绍").build());
        navModels.add(new NavigationView.Model.Builder(R.mipmap.special_list, R.mipmap.special_list_normnal).title("职位").build());

        viewBinding.nv.setItems(navModels);
        viewBinding.nv.setOnTabSelectedListener(new NavigationView.OnTabSelectedListener() {
            @Override
            public void selected(int index, NavigationView.Model model) {
                // Tab index maps directly to the page index.
                viewBinding.vp.setCurrentItem(index);
            }

            @Override
            public void unselected(int index, NavigationView.Model model) {
            }
        });
        viewBinding.nv.build();
        viewBinding.nv.reminder(0, false, "");
        viewBinding.nv.reminder(1, false, "");
        mAdapter = new VpAdapter(getSupportFragmentManager(), fragments);
        viewBinding.vp.setAdapter(mAdapter);
        // A limit of 3 is more than the two pages, so both fragments stay loaded while switching.
        viewBinding.vp.setOffscreenPageLimit(3);
        viewBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the bottom tab checked to match a swiped page.
                viewBinding.nv.check(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Index modulo 2 keeps non-negative values inside the two pages, for example 3 goes to page 1.
     */
    public void setCurrentIndex(int index){
        viewBinding.vp.setCurrentItem(index%2);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected ActivitySpecialHomeBinding getViewBinding() {
        return ActivitySpecialHomeBinding.inflate(getLayoutInflater(),baseBinding.getRoot(),true);
    }

    /**
     * Returns the prebuilt fragments by position instead of creating new ones.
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

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }
    }
}
