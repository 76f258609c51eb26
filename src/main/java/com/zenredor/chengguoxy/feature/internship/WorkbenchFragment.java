/*
 * Shows a ViewPager of four child fragments under three header tabs (workbench, preach, double).
 * Clicking a tab restyles all three labels and jumps the pager to index 0, 1 or 2. setListener
 * builds the pages, the adapter and the click handlers in one pass, so the pager has no adapter
 * until it runs. SurveyManagerFragment sits at index 3 and has no header tab, so it is reached
 * only by swiping.
 */
package com.zenredor.chengguoxy.feature.internship;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenredor.chengguoxy.databinding.FragmentWorkbenchBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.utlis.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchFragment extends BaseFragment<FragmentWorkbenchBinding> {

    /**
     * Pages in pager order; the indices passed to setCurrentItem in the click handlers refer to
     * this list.
     */
    ArrayList<Fragment> viewList;


    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        // Order fixes the page index: 0 InternshipFragment, 1 PreachManagerFragment, 2
        // DoubleManagerFragment, 3 SurveyManagerFragment.
        viewList = new ArrayList<>(4);
        InternshipFragment internshipFragment = new InternshipFragment();
        PreachManagerFragment preachManagerFragment = new PreachManagerFragment();
        DoubleManagerFragment doubleManagerFragment = new DoubleManagerFragment();
        SurveyManagerFragment surveyManagerFragment = new SurveyManagerFragment();
        viewList.add(internshipFragment);
        viewList.add(preachManagerFragment);
        viewList.add(doubleManagerFragment);
        viewList.add(surveyManagerFragment);


        // The pages go to this fragment's child manager, so they live and die with its view.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(),viewList);
        binding.vpPager.setAdapter(myPagerAdapter);
        // Each handler applies the same two styles. The chosen tab gets text size 18, bold,
        // #333333 and a visible indicator image. The other two get size 16, normal, #666666 and an
        // INVISIBLE indicator, which keeps its layout space so the header does not shift.
        binding.workRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                //workbench
                binding.workbenchText.setTextSize(18);
                binding.workbenchImg.setVisibility(View.VISIBLE);
                binding.workbenchText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.workbenchText.setTextColor(Color.parseColor("#333333"));
                //preach
                binding.preachText.setTextSize(16);
                binding.preachImg.setVisibility(View.INVISIBLE);
                binding.preachText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.preachText.setTextColor(Color.parseColor("#666666"));
                //double
                binding.doubleText.setTextSize(16);
                binding.doubleImg.setVisibility(View.INVISIBLE);
                binding.doubleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.doubleText.setTextColor(Color.parseColor("#666666"));
                // false jumps straight to the page without the smooth-scroll animation.
                binding.vpPager.setCurrentItem(0,false);
            }
        });
        binding.preachRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                //preach
                binding.preachText.setTextSize(18);
                binding.preachImg.setVisibility(View.VISIBLE);
                binding.preachText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.preachText.setTextColor(Color.parseColor("#333333"));
                //workbench
                binding.workbenchText.setTextSize(16);
                binding.workbenchImg.setVisibility(View.INVISIBLE);
                binding.workbenchText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.workbenchText.setTextColor(Color.parseColor("#666666"));
                //double
                binding.doubleText.setTextSize(16);
                binding.doubleImg.setVisibility(View.INVISIBLE);
                binding.doubleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.doubleText.setTextColor(Color.parseColor("#666666"));
                // The preach tab maps to page 1, PreachManagerFragment.
                binding.vpPager.setCurrentItem(1,false);
            }
        });
        binding.doubleRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                //double
                binding.doubleText.setTextSize(18);
                binding.doubleImg.setVisibility(View.VISIBLE);
                binding.doubleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.doubleText.setTextColor(Color.parseColor("#333333"));
                //preach
                binding.preachText.setTextSize(16);
                binding.preachImg.setVisibility(View.INVISIBLE);
                binding.preachText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.preachText.setTextColor(Color.parseColor("#666666"));
                //workbench
                binding.workbenchText.setTextSize(16);
                binding.workbenchImg.setVisibility(View.INVISIBLE);
                binding.workbenchText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.workbenchText.setTextColor(Color.parseColor("#666666"));

                // The double tab maps to page 2, DoubleManagerFragment.
                binding.vpPager.setCurrentItem(2,false);
            }
        });
    }


    /**
     * Same prebuilt-list adapter as the home screen's; the constructor is private, so although the
     * class is public only WorkbenchFragment can create it.
     */
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> data;

        private MyPagerAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the stored instance; it is requested only when the child manager has no
            // fragment at that position yet.
            return data.get(position);
        }

    }


}
