/*
 * Shows a single image: setListener reads the "url" extra sent from the punch list and loads it
 * into the binding's image view through GlideUtils.
 */
package com.zenredor.chengguoxy.feature.internship.clockin;

import android.content.Intent;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityImageBrowerBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.utlis.GlideUtils;

public class ImageBrowerActivity extends BaseActivity<ActivityImageBrowerBinding> {

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected ActivityImageBrowerBinding getViewBinding() {
        // Attached to the base layout's root, so the base activity's frame wraps this content.
        return ActivityImageBrowerBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void setListener() {
        Intent intent = getIntent();
        String img = intent.getStringExtra("url");

        GlideUtils.getInstance().loadImage(mContext, img, viewBinding.image);
    }

}
