/*
 * Collects an 11-character phone number and passes it, with the wxCode extra this screen was
 * started with, to PnlessCodeActivity. A text watcher keeps the submit button disabled and greyed
 * until the field holds exactly 11 characters, and stores the number once it qualifies. The click
 * handler then forwards both values as intent extras.
 */
package com.zenredor.chengguoxy.feature.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityPnlessBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.utlis.CustomClickListener;

public class PnlessActivity extends BaseActivity<ActivityPnlessBinding> {
    private String mPhoneNumber;
    private String wxCode;
    public PnlessActivity() {

    }

    @Override
    public void initView(View view) {
        viewBinding.submitText.setEnabled(false);
        viewBinding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked, not the characters. The button is enabled only at
                // length 11, so whenever a click can happen mPhoneNumber holds the current text.
                // Shorter or longer text leaves the old value in place but disables the button.
                if (viewBinding.editPhone.getText().length() == 11) {
                    viewBinding.submitText.setBackgroundResource(R.drawable.login_btn);
                    viewBinding.submitText.setEnabled(true);
                    mPhoneNumber =  viewBinding.editPhone.getText() + "";
                } else {
                    viewBinding.submitText.setBackgroundResource(R.drawable.login_btnnor);
                    viewBinding.submitText.setEnabled(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                intent.setClass(mContext, PnlessCodeActivity.class);
                // These extra keys must match the names PnlessCodeActivity reads back with
                // getStringExtra.
                intent.putExtra("mPhoneNumber", mPhoneNumber);
                intent.putExtra("wxCode", wxCode);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setListener() {
         // Read from the launching intent and forwarded unchanged. It is null when the extra is
         // absent.
         wxCode = getIntent().getStringExtra("wxCode");
    }

    @Override
    public void initData() {

    }

    @Override
    protected ActivityPnlessBinding getViewBinding() {
        return ActivityPnlessBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }
}
