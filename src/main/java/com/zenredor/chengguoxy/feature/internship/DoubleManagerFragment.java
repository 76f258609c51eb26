/*
 * Placeholder page at index 2 of WorkbenchFragment's pager; its view, data and listener hooks are
 * all empty, so it adds nothing beyond BaseFragment and its binding.
 */
package com.zenredor.chengguoxy.feature.internship;

import android.view.View;

import com.zenredor.chengguoxy.databinding.FragmentDoubleManagerBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;

public class DoubleManagerFragment extends BaseFragment<FragmentDoubleManagerBinding> {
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
