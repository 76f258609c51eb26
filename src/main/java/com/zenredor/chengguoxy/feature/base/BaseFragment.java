/*
 * Builds each fragment's view by reflection. It reads the concrete ViewBinding class from the
 * subclass's generic superclass and invokes that class's static inflate(LayoutInflater, ViewGroup,
 * boolean). It then runs initView, setListener and initData before returning the binding root.
 * Loading-dialog calls are forwarded to the host activity, which must be a BaseActivity or the
 * cast throws ClassCastException.
 */
package com.zenredor.chengguoxy.feature.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * <pre>
 *     @desc : Fragment 基类
 * </pre>
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The type argument is read from the direct superclass, so the concrete fragment must
        // extend BaseFragment with a real binding type; otherwise the ParameterizedType cast
        // throws ClassCastException, which this catch does not handle.
        try {
            // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
            Class<T> tClass = (Class<T>) ((ParameterizedType) getClass()
                    .getGenericSuperclass())
                    .getActualTypeArguments()[0];
            Method inflate = tClass.getDeclaredMethod("inflate",
                    LayoutInflater.class,
                    ViewGroup.class,
                    boolean.class);
            // The receiver is null because inflate is static; attachToParent is false because the
            // fragment manager adds the returned view to the container itself.
            binding = (T) inflate.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Without a binding there is no view to show: fail here with the cause.
            throw new IllegalStateException("cannot inflate the view binding", e);
        }
        // The hooks run inside onCreateView, so binding is already set when they run.
        initView(binding.getRoot());
        setListener();
        initData();
        return binding.getRoot();
    }

    public abstract void initView(View view);

    public abstract void setListener();

    public abstract void initData();

    /**
     * 设置最大输入长度
     */
    protected void initEditLength(EditText editText, TextView tvLengthTip, int maxLength) {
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

    /**
     * 显示进度框
     */
    public void showLoadingDialog() {
        // Skips the call when detached or when the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing())
            ((BaseActivity) getActivity()).showLoadingDialog();
    }

    /**
     * 关闭进度框
     */
    public void dismissLoadingDialog() {
        // Unlike showing, this has no finishing check, so a dismiss still reaches the activity
        // during teardown.
        if (getActivity() != null) ((BaseActivity) getActivity()).dismissLoadingDialog();
    }
}
