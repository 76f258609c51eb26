/*
 * Shows one internship record on a screen whose layout and actions depend on a mode string passed
 * in the launching intent: add, view and optionally edit, delete, or record a departure date. The
 * form values are cached in string fields. They are kept current by text watchers, the bottom date
 * picker, the map picker result and the detail fetch. Each submit action builds a JSON body from
 * those cached fields and sends it through NetService. On the expected status code the screen
 * returns RESULT_OK to the caller and closes. setListener must run first, because it reads the
 * mode and the record id that every later request depends on.
 */
package com.zenredor.chengguoxy.feature.internship.project;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityProjectInfoBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.GroupingInternshipDefaultBean;
import com.zenredor.chengguoxy.feature.bean.ProjectInfoBean;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.TimeUtils;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.codingending.popuplayout.PopupLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 实习经历详情页面。
 * <p>
 * 功能特点：
 * <ul>
 *     <li>在“添加、编辑”、“离职”、“删除”不同状态之间切换页面布局与交互</li>
 *     <li>支持输入企业基本信息（名称、岗位、联系人、电话）和选择日期</li>
 *     <li>通过地址选择入口获取上班打卡地点，并在保存时写入定位信息</li>
 *     <li>调用创建、更新、查询、离职与删除实习项目的网络接口并处理返回结果</li>
 * </ul>
 */
public class ProjectInfoActivity extends BaseActivity<ActivityProjectInfoBinding> {
    // 页面状态：“0”=添加，“1”=查看，“2”=删除，“3”=离职。
    private String typeStr = "";
    // ---- 表单内容缓存 ----
    private String titleStr = "";
    /**
     * Filled from the default bean, the fetched record, or the company-name watcher. createProject
     * and changeProjectInfo refuse to send while it is blank.
     */
    private String employer = "";
    /**
     * Set only by the date picker with type "1" or by getInternshipInfo. Create and update both
     * require it, and the picker compares every chosen end date against it.
     */
    private String startStr = "";
    /**
     * Empty means no departure date yet, and dimissionProject refuses to send while it is empty.
     * The picker also clears it when the chosen end date is rejected.
     */
    private String endStr = "";
    /**
     * Location values stay strings here. They come either from the map result extras or from the
     * fetched record turned into text. They are sent inside a position object only when street is
     * non-blank.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Filled from the map result's "adCode" extra, or from the fetched record's position.
     */
    private String adminDivision = "";
    /**
     * Acts as the switch for the request bodies: a blank street sends position as null, even when
     * the coordinate fields hold values.
     */
    private String street = "";
    /**
     * Working value of an open date picker. It is reset each time the picker opens and is copied
     * into startStr or endStr only when the user confirms.
     */
    private String dateStr = "";
    /**
     * Optional. When non-blank, create and update reject more than 10 characters.
     */
    private String employerContact = "";
    /**
     * Optional. When non-blank, create and update reject more than 11 characters, with the same
     * error text used for the contact name.
     */
    private String employerContactTel = "";
    // ---- 当前编辑的实习项目 ----
    private String idStr = "";
    // 保存按钮根据是新增还是更新切换。
    private Boolean isChange = false;
    // 添加入口传入的默认企业与岗位信息。
    private GroupingInternshipDefaultBean groupBean = new GroupingInternshipDefaultBean();
    // 日期格式化工具。
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Only the back arrow is wired here. It leaves through onBackPressed, the same exit the
     * successful network callbacks use.
     */
    @Override
    public void initView(View view) {
        // 初始化导航栏返回事件。
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
    }

    /**
     * Sets up the mode-specific layout first, then the listeners shared by all modes.
     */
    @Override
    public void setListener() {
        // The four checks below call equals on this value directly, so the caller has to pass
        // "typeStr". The values are distinct, so at most one branch runs; an unknown value leaves
        // the layout as inflated but still installs the shared listeners.
        typeStr = getIntent().getStringExtra("typeStr");
        // 添加实习经历：打开输入框并带出默认信息。
        if (typeStr.equals("0")) {
            viewBinding.navView.tvTitle.setText("添加实习经历");
            viewBinding.approvalText.setVisibility(View.GONE);
            viewBinding.bottomMessageText.setVisibility(View.VISIBLE);
            viewBinding.endTimeRl.setVisibility(View.GONE);
            viewBinding.bottomMessageText.setText("注：打卡地点是上班打卡的地方，如果暂不确定上班打卡的地方，可以在确定上班地点后再进行添加。");
            // This replaces the default bean with the intent extra, which may be null; in that
            // case the form starts empty. The text watchers are registered further down, so these
            // setText calls do not update the cached fields, which is why each one is also
            // assigned by hand.
            groupBean = (GroupingInternshipDefaultBean)  getIntent().getSerializableExtra("groupBean");
            if (groupBean != null) {
                if (!StringUtils.isBlank(groupBean.getEmployer())) {
                    viewBinding.companyNameEdit.setText(groupBean.getEmployer());
                    employer = groupBean.getEmployer();
                }
                if (!StringUtils.isBlank(groupBean.getTitle())) {
                    viewBinding.positionNameEdit.setText(groupBean.getTitle());
                    titleStr = groupBean.getTitle();
                }
                if (!StringUtils.isBlank(groupBean.getEmployerContact())) {
                    viewBinding.companyPersonEdit.setText(groupBean.getEmployerContact());
                    employerContact = groupBean.getEmployerContact();
                }
                if (!StringUtils.isBlank(groupBean.getEmployerContactTel())) {
                    viewBinding.companyPhoneEdit.setText(groupBean.getEmployerContactTel());
                    employerContactTel = groupBean.getEmployerContactTel();
                }
            }
        }
        // 查看实习经历：展示信息并根据实习状态显示不同操作。
        if (typeStr.equals("1")) {
            // View mode swaps every editable field for its read-only text view and hides submit.
            // The record id must come with the intent because the detail fetch below builds its
            // URL from it.
            viewBinding.navView.tvTitle.setText("实习经历");
            viewBinding.companyNameText.setVisibility(View.VISIBLE);
            viewBinding.companyNameEdit.setVisibility(View.GONE);
            viewBinding.positionNameText.setVisibility(View.VISIBLE);
            viewBinding.positionNameEdit.setVisibility(View.GONE);
            viewBinding.companyPersonEdit.setVisibility(View.GONE);
            viewBinding.companyPersonText.setVisibility(View.VISIBLE);
            viewBinding.companyPhoneEdit.setVisibility(View.GONE);
            viewBinding.companyPhoneText.setVisibility(View.VISIBLE);

            viewBinding.chooseAddressRl.setVisibility(View.VISIBLE);
            viewBinding.addressInfoText.setVisibility(View.GONE);

            viewBinding.submitText.setVisibility(View.GONE);
            viewBinding.bottomMessageText.setVisibility(View.GONE);

            viewBinding.statueRl.setVisibility(View.VISIBLE);
            viewBinding.endTimeRl.setVisibility(View.GONE);
            viewBinding.starImg0.setVisibility(View.GONE);
            viewBinding.starImg1.setVisibility(View.GONE);
            viewBinding.starImg2.setVisibility(View.GONE);

            idStr = getIntent().getStringExtra("id");
            // statusStr is compared against three fixed labels and must be present. Only the
            // running and not-started states get the edit button that calls changeClick. A
            // finished record keeps the read-only layout and hides the approval label.
            String statusStr = getIntent().getStringExtra("statusStr");
            if (statusStr.equals("进行中")) {
                viewBinding.navView.rightTv.setText("编辑");
                viewBinding.navView.rightTv.setVisibility(View.VISIBLE);
                viewBinding.navView.rightTv.setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onSingleClick() {
                        changeClick();
                    }
                });
                viewBinding.approvalText.setVisibility(View.VISIBLE);
                viewBinding.statueImg.setImageResource(R.mipmap.project_staute_img1);
            }
            if (statusStr.equals("未开始")) {
                viewBinding.navView.rightTv.setText("编辑");
                viewBinding.navView.rightTv.setVisibility(View.VISIBLE);
                viewBinding.navView.rightTv.setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onSingleClick() {
                        changeClick();
                    }
                });
                viewBinding.approvalText.setVisibility(View.VISIBLE);
                viewBinding.statueImg.setImageResource(R.mipmap.project_staute_img0);
            }
            if (statusStr.equals("已结束")) {
                viewBinding.approvalText.setVisibility(View.GONE);
                viewBinding.statueImg.setImageResource(R.mipmap.project_staute_img2);
            }
            // The fetch fills both the edit and the text variants of each field, so a later switch
            // to edit mode shows the loaded values without another request.
            getInternshipInfo();
        }
        // 删除实习经历：展示详情并提供底部删除按钮。
        if (typeStr.equals("2")) {
            // Delete mode keeps the input views as laid out and adds a two-button bar. The left
            // button backs out; the right one asks for confirmation before deleteProject runs.
            idStr = getIntent().getStringExtra("id");
            viewBinding.navView.tvTitle.setText("删除");
            viewBinding.endTimeRl.setVisibility(View.GONE);
            viewBinding.starImg0.setVisibility(View.GONE);
            viewBinding.starImg1.setVisibility(View.GONE);
            viewBinding.starImg2.setVisibility(View.GONE);
            viewBinding.bottomBtnRl.setVisibility(View.VISIBLE);
            viewBinding.leftText.setVisibility(View.VISIBLE);
            viewBinding.rightText.setVisibility(View.VISIBLE);
            viewBinding.submitText.setVisibility(View.GONE);
            viewBinding.rightText.setText("删除");
            viewBinding.leftText.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    onBackPressed();
                }
            });
            viewBinding.rightText.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    // Only the positive button leads to deleteProject. The negative button has an
                    // empty handler and just lets the dialog close.
                    AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否要删除实习经历？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    deleteProject();
                                }
                            }).create();
                    // Not cancelable, so pressing back or touching outside does not dismiss it;
                    // the user must pick one of the two buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            });
            viewBinding.bottomMessageText.setText("注：删除后将不可查看该段实习经历");
            getInternshipInfo();
        }
        // 离职流程：信息改为只读展示并提供离职日期选择。
        if (typeStr.equals("3")) {
            // Departure mode shows everything read-only, including the address as plain text,
            // because the map picker row is hidden. The end-date button stands in for the end-date
            // text until a valid date is picked.
            idStr = getIntent().getStringExtra("id");
            viewBinding.navView.tvTitle.setText("离职");
            viewBinding.endTimeRl.setVisibility(View.VISIBLE);

            viewBinding.companyNameText.setVisibility(View.VISIBLE);
            viewBinding.companyNameEdit.setVisibility(View.GONE);
            viewBinding.positionNameText.setVisibility(View.VISIBLE);
            viewBinding.positionNameEdit.setVisibility(View.GONE);
            viewBinding.companyPersonEdit.setVisibility(View.GONE);
            viewBinding.companyPersonText.setVisibility(View.VISIBLE);
            viewBinding.companyPhoneEdit.setVisibility(View.GONE);
            viewBinding.companyPhoneText.setVisibility(View.VISIBLE);

            viewBinding.chooseAddressRl.setVisibility(View.GONE);
            viewBinding.addressInfoText.setVisibility(View.VISIBLE);

            viewBinding.bottomBtnRl.setVisibility(View.VISIBLE);
            viewBinding.submitText.setVisibility(View.GONE);
            viewBinding.rightText.setText("离职");
            viewBinding.bottomMessageText.setText("注：实习结束后仍可对之前的实习进行补卡、补交 日志等操作");

            viewBinding.starImg0.setVisibility(View.GONE);
            viewBinding.starImg1.setVisibility(View.GONE);
            viewBinding.starImg2.setVisibility(View.GONE);

            viewBinding.endTimeText.setVisibility(View.GONE);
            viewBinding.endTimeBtn.setVisibility(View.VISIBLE);

            viewBinding.leftText.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    onBackPressed();
                }
            });
            // The right button only calls dimissionProject, which checks that an end date was
            // chosen before sending anything.
            viewBinding.rightText.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    dimissionProject();
                }
            });
            getInternshipInfo();
        }
        // 实时同步输入内容，保证后续提交拿到最新值。
        viewBinding.companyNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads back from the view rather than the callback argument; both hold the same
                // new text at this point.
                employer = viewBinding.companyNameEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.positionNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                titleStr = viewBinding.positionNameEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.companyPersonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                employerContact = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.companyPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                employerContactTel = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The start date can be picked only in add mode. After changeClick in view mode, the
        // loaded start date stays as it is.
        viewBinding.startTimeText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (typeStr.equals("0")) { // 仅添加状态允许选择开始日期
                    showBottomTimeChoose("1");
                }
            }
        });
        // Both end-date controls open the picker in type "2". The text becomes the tap target once
        // a pick has swapped the button out.
        viewBinding.endTimeText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                showBottomTimeChoose("2");
            }
        });
        viewBinding.endTimeBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                showBottomTimeChoose("2");
            }
        });
        // Request code 110 must match the check in onActivityResult. In view mode the picker opens
        // only after changeClick has set isChange; delete and departure modes ignore taps.
        viewBinding.chooseAddressRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (typeStr.equals("0")) {
                    Intent intent = new Intent(mContext, MapLocationActivity.class);
                    startActivityForResult(intent, 110);
                }
                if (typeStr.equals("1")) {
                    if (isChange) {
                        Intent intent = new Intent(mContext, MapLocationActivity.class);
                        startActivityForResult(intent, 110);
                    }
                }
            }
        });
        // Submit is visible only in add mode and after changeClick, so isChange alone decides
        // between the PUT update and the POST create.
        viewBinding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (isChange) { // 更新实习经历详情
                    changeProjectInfo();
                } else { // 创建实习经历
                    createProject();
                }
            }
        });
    }

    // 切换为编辑状态并展示提交按钮。
    private void changeClick() {
        // Only the contact and phone fields become editable. Company name and position stay as
        // text views, so the update sends the employer and title loaded from the server. isChange
        // is set last; it enables the map picker and routes submit to changeProjectInfo.
        viewBinding.navView.rightTv.setVisibility(View.INVISIBLE);
        viewBinding.submitText.setVisibility(View.VISIBLE);
        viewBinding.approvalText.setVisibility(View.GONE);

        viewBinding.companyPersonText.setVisibility(View.GONE);
        viewBinding.companyPersonEdit.setVisibility(View.VISIBLE);
        viewBinding.companyPhoneText.setVisibility(View.GONE);
        viewBinding.companyPhoneEdit.setVisibility(View.VISIBLE);

        viewBinding.bottomMessageText.setVisibility(View.VISIBLE);
        viewBinding.bottomMessageText.setText("注：在本页面重新提交后，将重新审核");
        viewBinding.statueRl.setVisibility(View.GONE);

        isChange = true;
    }
    // 创建实习项目。
    private void createProject() {
        // Checks run in order, and the first failure shows a toast and stops. For example, a
        // filled contact of 11 characters is rejected, while a blank contact passes because the
        // length checks apply only to non-blank values.
        if (StringUtils.isBlank(employer)) {
            ToastCustom.showErrorToast("请输入公司名称");
            return;
        }
        if (StringUtils.isBlank(titleStr)) {
            ToastCustom.showErrorToast("请输入职位名称");
            return;
        }
        if (!StringUtils.isBlank(employerContact)) {
            if (employerContact.length() > 10) {
                ToastCustom.showErrorToast("请输入正确的企业联系人");
                return;
            }
        }
        if (!StringUtils.isBlank(employerContactTel)) {
            if (employerContactTel.length() > 11) {
                ToastCustom.showErrorToast("请输入正确的企业联系人");
                return;
            }
        }

        // Without a start date the request is not built at all, even when every other field is
        // valid.
        if (StringUtils.isBlank(startStr)) {
            ToastCustom.showErrorToast("点击选择开始日期");
            return;
        }
        String urlString = NetApi.postProjectInfo();
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, String> positionMap = new HashMap<>();

        // With a non-blank street the body gets a nested map holding street, adminDivision,
        // longitude and latitude as strings. Otherwise the position key maps to null, and
        // serializeNulls keeps that null in the JSON instead of dropping the key: for example
        // {"position":null,"start":…,"employer":…,"title":…}.
        if (!StringUtils.isBlank(street)) {
            positionMap.put("street", street);
            positionMap.put("adminDivision", adminDivision);
            positionMap.put("longitude", longitude);
            positionMap.put("latitude", latitude);
            hashMap.put("position",positionMap);
        } else {
            hashMap.put("position",  null);
        }

        hashMap.put("start", startStr);
        hashMap.put("employer", employer);
        hashMap.put("title", titleStr);
        // Blank optional contact fields are left out of the create body entirely.
        if (!StringUtils.isBlank(employerContact)) {
            hashMap.put("employerContact", employerContact);
        }
        if (!StringUtils.isBlank(employerContactTel)) {
            hashMap.put("employerContactTel", employerContactTel);
        }
        Gson gson = new GsonBuilder().serializeNulls().create();
        String jsonString = gson.toJson(hashMap);
        // The loading dialog opens just before the request, and each callback dismisses it first.
        showLoadingDialog();
        NetService.getInstance().postJson(urlString, jsonString, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int responseCode) throws Exception {
                dismissLoadingDialog();
                System.out.println(result);
                // Only 201 counts as created: the launching intent is returned with RESULT_OK and
                // the screen closes. A 400 is reported as a date overlap with another internship.
                // Any other code just closes the loading dialog and leaves the form open.
                if (responseCode == 201) {
                    Intent data = getIntent();
                    setResult(Activity.RESULT_OK, data); // 返回成功结果给调用方并关闭当前页面
                    ToastCustom.showSuccessToast("添加成功");
                    onBackPressed();
                }
                if (responseCode == 400) {
                    ToastCustom.showErrorToast("实习起止日期与现有的其它实习经历冲突");
                }
            }

            @Override
            public void onError(String errorMessage) {
                System.out.println(errorMessage);
                dismissLoadingDialog();
            }
        });
    }

    // 更新实习项目信息。
    private void changeProjectInfo() {
        // Uses the same checks and position logic as createProject, but sends a PUT to the URL
        // built from idStr and treats 200 as success.
        if (StringUtils.isBlank(employer)) {
            ToastCustom.showErrorToast("请输入公司名称");
            return;
        }
        if (StringUtils.isBlank(titleStr)) {
            ToastCustom.showErrorToast("请输入职位名称");
            return;
        }
        if (!StringUtils.isBlank(employerContact)) {
            if (employerContact.length() > 10) {
                ToastCustom.showErrorToast("请输入正确的企业联系人");
                return;
            }
        }
        if (!StringUtils.isBlank(employerContactTel)) {
            if (employerContactTel.length() > 11) {
                ToastCustom.showErrorToast("请输入正确的企业联系人");
                return;
            }
        }
        if (StringUtils.isBlank(startStr)) {
            ToastCustom.showErrorToast("请选择开始日期");
            return;
        }
        String urlString = NetApi.putProjectInfo(idStr);
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, String> positionMap = new HashMap<>();
        if (!StringUtils.isBlank(street)) {
            positionMap.put("street", street);
            positionMap.put("adminDivision", adminDivision);
            positionMap.put("longitude", longitude);
            positionMap.put("latitude", latitude);
            hashMap.put("position",positionMap);
        } else {
            hashMap.put("position",  null);
        }
        hashMap.put("start", startStr);
        hashMap.put("employer", employer);
        hashMap.put("title", titleStr);
        // Unlike create, blank contact fields are sent as empty strings, so a field the user
        // cleared still appears in the update body.
        if (!StringUtils.isBlank(employerContact)) {
            hashMap.put("employerContact", employerContact);
        } else {
            hashMap.put("employerContact", "");
        }

        if (!StringUtils.isBlank(employerContactTel)) {
            hashMap.put("employerContactTel", employerContactTel);
        } else {
            hashMap.put("employerContactTel", "");
        }

        Gson gson = new GsonBuilder().serializeNulls().create();
        String jsonString = gson.toJson(hashMap);
        showLoadingDialog();
        NetService.getInstance().putJson(urlString, jsonString, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int responseCode) throws Exception {
                dismissLoadingDialog();
                // On 200 the screen returns RESULT_OK without a toast. Other codes only close the
                // loading dialog.
                if (responseCode == 200) {
                    Intent data = getIntent();
                    setResult(Activity.RESULT_OK, data); // 返回成功结果给调用方并关闭当前页面
                    onBackPressed();
                }
            }

            @Override
            public void onError(String errorMessage) {
                System.out.println(errorMessage);
                dismissLoadingDialog();
            }
        });
    }

    // 拉取实习项目详情并回填表单。
    private void getInternshipInfo() {
        // The GET runs without a loading dialog, and the body is parsed into ProjectInfoBean only
        // on 200. The cached fields are assigned first, then every view is filled from them.
        String urlString = NetApi.getProjectInfo(idStr);
        NetService.getInstance().get(urlString, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int responseCode) throws Exception {
                System.out.println(result);
                if (responseCode == 200) {
                    Gson gson = new Gson();
                    ProjectInfoBean infoBean =  gson.fromJson(result, ProjectInfoBean.class);
                    employer = infoBean.getEmployer();
                    titleStr = infoBean.getTitle();
                    startStr = infoBean.getStart();
                    endStr = infoBean.getEnd();
                    // When the record has no position, the four address fields keep their earlier
                    // values. Appending "" turns each position value into a String whatever type
                    // the bean uses.
                    if (infoBean.getPosition() != null) {
                        street = infoBean.getPosition().getStreet();
                        adminDivision = infoBean.getPosition().getAdminDivision() + "";
                        longitude = infoBean.getPosition().getLongitude() + "";
                        latitude = infoBean.getPosition().getLatitude() + "";
                    }
                    employerContact = infoBean.getEmployerContact();
                    employerContactTel = infoBean.getEmployerContactTel();

                    // Both the edit and the text variant of each field get the same value, because
                    // which one is visible depends on the mode and on whether changeClick has run.
                    viewBinding.companyNameEdit.setText(employer);
                    viewBinding.companyNameText.setText(employer);
                    viewBinding.positionNameEdit.setText(titleStr);
                    viewBinding.positionNameText.setText(titleStr);
                    viewBinding.companyPersonEdit.setText(infoBean.getEmployerContact());
                    viewBinding.companyPersonText.setText(infoBean.getEmployerContact());
                    viewBinding.companyPhoneEdit.setText(employerContactTel);
                    viewBinding.companyPhoneText.setText(employerContactTel);
                    viewBinding.startTimeText.setText(startStr);
                    // A blank end date shows the pick prompt instead, which matches what the
                    // picker shows after rejecting a date.
                    if (StringUtils.isBlank(endStr)) {
                        viewBinding.endTimeText.setText("请选择离职日期");
                    } else {
                        viewBinding.endTimeText.setText(endStr);
                    }
                    viewBinding.addressText.setText(street);
                    viewBinding.addressInfoText.setText(street);

                    // Three approval values map to a label and a background colour. Any other
                    // value leaves the label as it was.
                    if (infoBean.getApproval().equals("pending")) {
                        viewBinding.approvalText.setText("待审批");
                        viewBinding.approvalText.setBackgroundColor(Color.parseColor("#F0CF0C"));
                    }
                    if (infoBean.getApproval().equals("approved")) {
                        viewBinding.approvalText.setText("审批通过");
                        viewBinding.approvalText.setBackgroundColor(Color.parseColor("#14B131"));
                    }
                    if (infoBean.getApproval().equals("rejected")) {
                        viewBinding.approvalText.setText("审批不通过，请修改后重新提交");
                        viewBinding.approvalText.setBackgroundColor(Color.parseColor("#FF5C44"));
                    }
                }
            }
            @Override
            public void onError(String errorMessage) {
                System.out.println(errorMessage);
            }
        });
    }
    // 执行离职操作。
    private void dimissionProject() {
        // Only the end date is checked here. The body reuses the update endpoint with start,
        // employer, title, position and the new end, and it includes no contact fields.
        if (StringUtils.isBlank(endStr)) {
            ToastCustom.showErrorToast("请选择离职日期");
            return;
        }
        String urlString = NetApi.putProjectInfo(idStr);
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, String> positionMap = new HashMap<>();

        if (!StringUtils.isBlank(street)) {
            positionMap.put("street", street);
            positionMap.put("adminDivision", adminDivision);
            positionMap.put("longitude", longitude);
            positionMap.put("latitude", latitude);
            hashMap.put("position",positionMap);
        } else {
            hashMap.put("position",  null);
        }
        hashMap.put("start", startStr);
        hashMap.put("employer", employer);
        hashMap.put("title", titleStr);
        hashMap.put("end", endStr);
        Gson gson = new GsonBuilder().serializeNulls().create();
        String jsonString = gson.toJson(hashMap);
        NetService.getInstance().putJson(urlString, jsonString, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int responseCode) throws Exception {
                dismissLoadingDialog();
                // Success is 200, which shows a toast, returns RESULT_OK and closes. Both
                // callbacks dismiss the loading dialog.
                if (responseCode == 200) {
                    ToastCustom.showSuccessToast("离职成功");
                    Intent data = getIntent();
                    setResult(Activity.RESULT_OK, data); // 返回成功结果给调用方并关闭当前页面
                    onBackPressed();
                }
            }

            @Override
            public void onError(String errorMessage) {
                System.out.println(errorMessage);
                dismissLoadingDialog();
            }
        });
    }
    // 删除实习项目。
    private void deleteProject() {
        // The DELETE reads no response body. Only 204 is treated as success, and any other code or
        // error leaves the screen open with no message.
        String urlString = NetApi.deleteProjectInfo(idStr);
        NetService.getInstance().delete(urlString, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int responseCode) throws Exception {
                if (responseCode == 204) {
                    ToastCustom.showSuccessToast("删除成功");
                    Intent data = getIntent();
                    setResult(Activity.RESULT_OK, data); // 返回成功结果给调用方并关闭当前页面
                    onBackPressed();
                }
            }

            @Override
            public void onError(String errorMessage) {
                System.out.println(errorMessage);
            }
        });
    }
    // 收起软键盘。
    private void hideInput() {
        // Uses the decor view's window token so the keyboard closes whichever field had focus. It
        // runs before the picker opens so the keyboard does not cover the calendar.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * type "1" writes the start date and type "2" writes the end date. Every call inflates a new
     * popup and wires fresh listeners, so no picker state carries over between openings.
     */
    private void showBottomTimeChoose(String type) {
        hideInput();
        // Pre-filling with the current time means confirming without tapping a day uses today's
        // value from TimeUtils.
        dateStr = TimeUtils.getCurrentTime();
        // 绑定底部日期选择布局并显示弹窗。
        final View popupView = View.inflate(mContext, R.layout.timechoose_menu, null);
        final PopupLayout popupLayout = PopupLayout.init(mContext, popupView);
        popupLayout.show();

        TextView monthText = popupView.findViewById(R.id.month_Text);
        CalendarView calendarView = popupView.findViewById(R.id.calendarView);
        ImageView leftText = popupView.findViewById(R.id.left_Text);
        ImageView rightText = popupView.findViewById(R.id.right_Text);

        leftText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                calendarView.scrollToPre();
            }
        });

        rightText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                calendarView.scrollToNext();
            }
        });

        // Each day tapped overwrites dateStr with the reformatted calendar text. If parsing fails,
        // dateStr keeps its previous value.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                try {
                    dateStr = TimeUtils.strToDateFormat(calendar.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });


        // The header starts at the current month in "yyyy年MM月" form, before any scrolling fires
        // the month listener.
        java.util.Calendar cal = java.util.Calendar.getInstance();
        int year = cal.get(java.util.Calendar.YEAR);
        int month = cal.get(java.util.Calendar.MONTH);
        SimpleDateFormat fm = new SimpleDateFormat("yyyy年MM月");
        cal.setTime(new Date());
        monthText.setText(fm.format(cal.getTime()));
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The month is zero-padded by hand to keep the header's format: year 2024 with
                // month 3 gives "2024年03月", and month 11 gives "2024年11月".
                if (month < 10) {
                    monthText.setText(String.format("%d年0%d月", year, month));
                } else {
                    monthText.setText(String.format("%d年%d月", year, month));
                }
            }
        });

        TextView cancelText = popupView.findViewById(R.id.cancel_Text);
        TextView sureText = popupView.findViewById(R.id.sure_Text);

        cancelText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                popupLayout.dismiss();
            }
        });

        sureText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The popup closes before the checks run, so a rejected end date also closes it,
                // and the user has to reopen it.
                popupLayout.dismiss();
                if (StringUtils.isBlank(dateStr)) return;

                if (type.equals("1")) { // 开始时间
                    startStr = dateStr;
                    viewBinding.startTimeText.setText(startStr);
                }
                if (type.equals("2")) { // 结束时间
                    // 判断离职日期是否早于开始日期，同一天视为有效
                    boolean endBeforeStart = TimeUtils.TimeCompare2(startStr, dateStr);
                    if (startStr.equals(dateStr)) {
                        endBeforeStart = false;
                    }
                    // On rejection endStr is cleared, so dimissionProject keeps refusing until a
                    // valid date is picked. The text view replaces the button so the prompt is
                    // visible.
                    if (endBeforeStart) { // 早于开始时间
                        endStr = "";
                        viewBinding.endTimeText.setVisibility(View.VISIBLE);
                        viewBinding.endTimeBtn.setVisibility(View.GONE);
                        viewBinding.endTimeText.setText("请选择离职日期");
                        ToastCustom.showErrorToast("离职日期不能早于开始日期");
                        return;
                    }
                    // On acceptance the chosen date is stored and shown, and the text view takes
                    // over from the button as the tap target for changing it.
                    endStr = dateStr;
                    viewBinding.endTimeText.setText(endStr);
                    viewBinding.endTimeText.setVisibility(View.VISIBLE);
                    viewBinding.endTimeBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    // 地图选点回调，更新地址展示。
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 110 with a non-null intent is handled, and resultCode is not checked.
        // All four location fields are replaced from the extras, and both address views are
        // updated because the mode decides which one is visible.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && data != null) {
            adminDivision = data.getStringExtra("adCode");
            street = data.getStringExtra("street");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            viewBinding.addressInfoText.setText(street);
            viewBinding.addressText.setText(street);
        }
    }

    /**
     * Inflates into the base activity's root with attach set to true, so this layout becomes a
     * child of the base layout.
     */
    @Override
    protected ActivityProjectInfoBinding getViewBinding() {
        return ActivityProjectInfoBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    /**
     * Left empty. All data loading for the screen starts from setListener instead.
     */
    @Override
    public void initData() {

    }
}
