/*
 * Collects a school name, a name and a student number and posts them to the school-binding
 * endpoint. Three text watchers copy each field into collegeName, name and sid on every change.
 * Submit checks these fields in that order and stops at the first blank one with an error toast.
 * The reply status picks the outcome. 204 stores the binding flag and opens HomeActivity. 404 and
 * 422 show the popup built by showErrorView, each with its own message.
 */
package com.zenredor.chengguoxy.feature.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivitySetValidBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.zenredor.chengguoxy.widgets.SetvalidErrorView;
import com.vondear.rxtool.RxSPTool;

import java.util.HashMap;

public class SetValidActivity extends BaseActivity<ActivitySetValidBinding> {
    /**
     * These three fields mirror the inputs and are updated by the watchers below. Each stays null
     * until its field is first edited.
     */
    private String sid;
    private String name;
    private String collegeName;
    @Override
    public void initView(View view) {
        viewBinding.backText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The back text acts like the system back action for this screen.
                onBackPressed();
            }
        });
    }

    @Override
    public void setListener() {
        viewBinding.schoolEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshed on every text change, so submit always reads the latest input without
                // querying the widget.
                collegeName = viewBinding.schoolEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name = viewBinding.nameEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sid = viewBinding.codeEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The order of the checks decides which toast appears. With all three fields
                // blank, only the school-name prompt is shown.
                if (StringUtils.isBlank(collegeName)) {
                    ToastCustom.showErrorToast("请输入学校名称");
                    return;
                }

                if (StringUtils.isBlank(name)) {
                    ToastCustom.showErrorToast("请输入姓名");
                    return;
                }
                if (StringUtils.isBlank(sid)) {
                    ToastCustom.showErrorToast("请输入学号");
                    return;
                }
                // All three values are non-blank from here on.
                String url = NetApi.postBindSchool();
                HashMap<String, String> mData = new HashMap<>();
                mData.put("collegeName", collegeName);
                mData.put("sid", sid);
                mData.put("name", name);
                // The dialog is shown only after validation passes, so a failed check never leaves
                // it open.
                showLoadingDialog();
                NetService.getInstance().postParam(url, mData, new StringNetCallback() {
                    @Override
                    public void onSuccess(String s, int code) throws Exception {
                        dismissLoadingDialog();
                        System.out.println(s);
                        // The three status checks are separate ifs, and each code matches at most
                        // one of them. Any other status only closes the dialog.
                        if (code == 204) {

                            // The binding flag is written before leaving, and HomeActivity
                            // replaces this screen.
                            RxSPTool.putString(mContext, Config.SP_isBinding, "1");
                            startActivity(new Intent(mContext, HomeActivity.class));
                            finish();
                        }

                        if (code == 404) {
                            // 404 selects the message saying the submitted student information
                            // failed verification, with a resubmit button.
                            showErrorView("0");
                        }

                        if (code == 422) {
                            // 422 selects the message saying this student information is already
                            // registered to another phone number.
                            showErrorView("1");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        // A network error only closes the dialog. The form keeps its values for
                        // another attempt.
                        dismissLoadingDialog();
                    }
                });
            }
        });
    }

    /**
     * Builds and shows a popup for a failed binding. "0" and "1" pick the button label and the
     * message. Any other value keeps the texts from the layout.
     */
    private void showErrorView(String code) {
        // Inflated without a parent. The same view is passed to SetvalidErrorView and searched
        // below for the button and the message.
        View contentView = LayoutInflater.from(this).inflate(R.layout.setvalid_error_view,null);
        final SetvalidErrorView errorView = new SetvalidErrorView(this,contentView,true,true);
        errorView.show();
        // 默认离开按钮设置点击事件
        TextView leaveText = contentView.findViewById(R.id.show_leave_btn);
        TextView messageText = contentView.findViewById(R.id.message_Text);
        if (code.equals("0")) {
            leaveText.setText("重新提交");
            messageText.setText("您提交的学籍信息未通过认证\n请修改后再次提交或联系您的校方老师");
        }
        if (code.equals("1")) {
            leaveText.setText("我知道了");
            messageText.setText("该学籍信息已被其他手机号注册\n请重新登录或联系您的校方老师");
        }

        leaveText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The button only dismisses the popup. The form fields keep their values, so the
                // user can edit and resubmit.
                errorView.dismiss();
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    protected ActivitySetValidBinding getViewBinding() {
        return ActivitySetValidBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }
}
