/*
 * Gives every screen one shared start-up sequence in onCreate. It inflates the common base layout,
 * sets it as the content view and stores the activity as its own context. It then asks the
 * subclass for its binding and calls initView, setListener and initData in that order. Finally it
 * styles the status bar and hides the action bar. It also owns one lazily created, non-cancelable
 * loading dialog, which BaseFragment reaches by casting its host activity. A helper keeps a live
 * "typed/max" character counter next to an EditText.
 */
package com.zenredor.chengguoxy.feature.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityBaseBinding;
import com.zenredor.chengguoxy.utlis.StatusBarUtil;
import com.zenredor.chengguoxy.widgets.AndroidLoadingDialog;

import java.util.Objects;

/**
 * <pre>
 *     @desc : Activity 基类
 * </pre>
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Assigned from getViewBinding() during onCreate, before any of the init hooks run, so those
     * hooks can use it; it is null before onCreate.
     */
    public T viewBinding;
    public Context mContext;
    public ActivityBaseBinding baseBinding;
    /**
     * Created on the first showLoadingDialog() call and then reused for the rest of the activity's
     * life.
     */
    public AndroidLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        // The content view is the base layout's root, and initView below also receives that root,
        // not the root of the subclass binding.
        setContentView(baseBinding.getRoot());
        mContext = this;
        // Runs after setContentView, so a subclass building its binding here already has the base
        // layout in place.
        viewBinding = getViewBinding();
        initView(baseBinding.getRoot());
        setListener();
        initData();
        // Status bar styling comes after initData, so subclass overrides of the style hooks are
        // read only once the subclass has finished initialising.
        setStatusBar();
        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull throws NullPointerException here if the theme supplies no action bar,
        // aborting onCreate.
        Objects.requireNonNull(supportActionBar).hide();
    }

    protected abstract T getViewBinding();

    public abstract void initView(View view);

    public abstract void setListener();

    public abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示进度框
     */
    public void showLoadingDialog() {
        // Builds the dialog only once; later calls re-show the same instance, which cannot be
        // cancelled by back or by an outside touch.
        if (loadingDialog == null) {
            loadingDialog = new AndroidLoadingDialog().setOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show(getFragmentManager(), "");
    }

    /**
     * 关闭进度框
     */
    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never shown, so it may be called unconditionally after a
        // request.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 初始化状态栏
     */
    private void setStatusBar() {
        // Below API 23 nothing is changed and the status bar keeps whatever the theme gives it.
        if (Build.VERSION.SDK_INT >= 23) {
            // Full-screen mode forces white and ignores getStatusBarColor().
            if (isUseFullScreenMode()) {
                StatusBarUtil.setStatusBarColor(this, R.color.white);
            } else {
                StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
            }
            if (isUseBlackFontWithStatusBar()) {
                StatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
            }
        }
    }

    /**
     * 子类覆写，true-状态栏字体及图标颜色为深色；false-状态栏字体及图标颜色为浅色。默认为true
     * 状态栏字体及图标颜色的切换，非所有设备适用。
     */
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    /**
     * 子类覆写，true-内容是否铺满全屏；false-内容不铺满全屏。默认为false
     */
    protected boolean isUseFullScreenMode() {
        return false;
    }

    /**
     * Returns a color resource id, not a resolved color, because it is passed to setStatusBarColor
     * the same way R.color.white is.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * 设置最大输入长度
     */
    protected void initEditLength(EditText editText, TextView tvLengthTip, int maxLength) {
        // Only shows the count and does not limit input; the label first updates on the first
        // edit, e.g. 12 characters with maxLength 200 shows "12/200".
        if (editText != null)
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (tvLengthTip != null) tvLengthTip.setText(s.length() + "/" + maxLength);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
    }
}
