/*
 * Fragment for the message tab whose view, data and listener hooks are all empty, so it shows only
 * what its bound layout contains.
 */
package com.zenredor.chengguoxy.feature.message;

import android.view.View;

import com.zenredor.chengguoxy.databinding.FragmentMessageBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;

public class MessageFragment extends BaseFragment<FragmentMessageBinding> {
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
