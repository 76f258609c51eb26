/*
 * Hosts a task's submission page and its history page in a ViewPager under a two-tab bottom
 * navigation bar. The task id and name from the starting intent go into one Bundle that both
 * fragments share as arguments. Tapping a tab moves the pager, and each page change checks the
 * matching tab, so the two stay in step in both directions. setCurrentIndex lets other code switch
 * pages.
 */
package com.zenredor.chengguoxy.feature.internship.worktags;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityWorkTagsHomeBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.winton.bottomnavigationview.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class WorkTagsHomeActivity extends BaseActivity<ActivityWorkTagsHomeBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        String tasksId = getIntent().getStringExtra("tasksId");
        String tasksName = getIntent().getStringExtra("tasksName");
        Bundle bundle = new Bundle();
        bundle.putString("tasksId",tasksId);
        bundle.putString("tasksName",tasksName);

        // The fragment order fixes the indexes: 0 is input and 1 is history. This matches the tab
        // order below and the position==1 check.
        final List<Fragment> list = new ArrayList<>(2);
        final WorkTagsInputFragment inputFragment = new WorkTagsInputFragment();
        final WorkTagsInfoFragment infoFragment = new WorkTagsInfoFragment();
        inputFragment.setArguments(bundle);
        infoFragment.setArguments(bundle);
        list.add(inputFragment);
        list.add(infoFragment);

        final List<NavigationView.Model> navItems = new ArrayList<>();

        // Each tab takes two icon resources and a title, and the tabs are added in the same order
        // as the fragments.
        final NavigationView.Model input = new NavigationView.Model.Builder(R.mipmap.tasks_input, R.mipmap.tasks_inputnor)
                .title("提交").build();
        navItems.add(input);
        final NavigationView.Model tasks_list = new NavigationView.Model.Builder(R.mipmap.tasks_list, R.mipmap.tasks_listnor)
                .title("历史记录").build();
        navItems.add(tasks_list);
        viewBinding.nv.setItems(navItems);
        viewBinding.nv.setOnTabSelectedListener(new NavigationView.OnTabSelectedListener() {
            @Override
            public void selected(int index, NavigationView.Model item) {
                viewBinding.vp.setCurrentItem(index);
            }
            @Override
            public void unselected(int index, NavigationView.Model item) {

            }
        });
        viewBinding.nv.build();
        viewBinding.nv.reminder(0, false, "");
        viewBinding.nv.reminder(1, false, "");
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager(), list);
        viewBinding.vp.setAdapter(adapter);
        // A limit of 3 is more than the two pages, so both pages stay created while the other one
        // is shown.
        viewBinding.vp.setOffscreenPageLimit(3);
        viewBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                viewBinding.nv.check(position);
                // The history page reloads each time it becomes current, so it can show entries
                // just submitted. After the screen is recreated the pager shows the page that the
                // system restored, not the one built above.
                if(position==1){
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof WorkTagsInfoFragment) {
                            ((WorkTagsInfoFragment) fragment).refresh();
                        }
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void setListener() {

    }
    /**
     * Serves the prebuilt fragment list by position, and its count always equals the size of that
     * list.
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
    /**
     * The index wraps into the two pages; for example, 3 selects page 1 and 2 selects page 0.
     */
    public void setCurrentIndex(int index) {
        viewBinding.vp.setCurrentItem(index%2);
    }

    @Override
    protected ActivityWorkTagsHomeBinding getViewBinding() {
        // Inflates with attachToRoot true, so the pager and navigation layout are added under the
        // base activity's root view.
        return ActivityWorkTagsHomeBinding.inflate(getLayoutInflater(),baseBinding.getRoot(),true);
    }

}
