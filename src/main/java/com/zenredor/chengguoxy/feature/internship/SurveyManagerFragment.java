/*
 * Placeholder page at index 3 of WorkbenchFragment's pager, the one without a header tab; all
 * three hooks are empty, so it adds nothing beyond BaseFragment and its binding.
 */
package com.zenredor.chengguoxy.feature.internship;

import android.view.View;

import com.zenredor.chengguoxy.databinding.FragmentSurveyManagerBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;

public class SurveyManagerFragment extends BaseFragment<FragmentSurveyManagerBinding> {
    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }
}
