/*
 * Builds and submits one new record for the task named in the arguments. initData loads the task's
 * config, and setInputView shows or hides each field group from it. Text watchers, the calendar
 * popup, the location screen and the file pickers fill the form fields. submitClick checks those
 * fields against the same config before posting them with the local files. The grid list datas is
 * shared by the adapter and the helpers that edit it, which keep an add tile at its end until four
 * files are present, and nothing is sent until the config has arrived.
 */
package com.zenredor.chengguoxy.feature.internship.worktags;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.FragmentWorkTagsInputBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.feature.bean.WorkTagsConfigBean;
import com.zenredor.chengguoxy.feature.bean.WorkTagsImageBean;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.ImageCompressionUtils;
import com.zenredor.chengguoxy.utlis.NewItemClickListener;
import com.zenredor.chengguoxy.utlis.NewOnItemChildClickListener;
import com.zenredor.chengguoxy.utlis.PictureSelectUtil;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.TimeUtils;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.codingending.popuplayout.PopupLayout;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.vondear.rxtool.RxFileTool;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * 提交页（WorkTagsHomeActivity 第 0 页）：新建一条任务记录。与 WorkTasksInfoActivity（查看/修改已提交记录）
 * 相同的表单，但不预填、用 POST 提交、没有 deleteFiles。成功（201）后清空表单并切到历史记录页。
 */
public class WorkTagsInputFragment extends BaseFragment<FragmentWorkTagsInputBinding> {

    /**
     * Backing list of the grid: tiles of type "1" are local files to upload, and at most one type
     * "0" add tile sits after them; the list is changed in place, so each change is followed by
     * notifyDataSetChanged.
     */
    private final List<WorkTagsImageBean> datas = new ArrayList<>();
    /**
     * Nested adapter type of WorkTasksInfoActivity, bound to datas.
     */
    private WorkTasksInfoActivity.MyAdapter myAdapter;
    /**
     * Sent as the task parameter and used to build the config URL.
     */
    private String tasksId;
    /**
     * Form values held as plain strings; any left null or blank are left out of the request.
     */
    private String titleValue;
    private String dateValue;
    /**
     * Scratch value for the open calendar popup; it reaches dateValue only when the user confirms.
     */
    private String chooseDate;
    private String textValue;
    /**
     * Set only from the location screen result, together with adminDivision and street.
     */
    private String latitude;
    private String longitude;
    private String adminDivision;
    private String street;
    /**
     * Null until the config request returns 200.
     */
    private WorkTagsConfigBean configBean;

    @Override
    public void initView(View view) {
        // Arguments are required: getArguments() returns null when none were set, and the next
        // line would then throw.
        Bundle bundle = getArguments();
        tasksId = bundle.getString("tasksId");
        binding.navView.tvTitle.setText(bundle.getString("tasksName"));
        binding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                requireActivity().finish();
            }
        });
        initEditLength(binding.editLiyou, binding.tvLengthTip, 500);

        // 四列网格，最多 4 项；类型 "0" 为加号，"1" 为待上传的本地文件
        WorkTagsImageBean addBean = new WorkTagsImageBean();
        addBean.setTagsType("0");
        // The grid starts with just the add tile.
        datas.add(addBean);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        myAdapter = new WorkTasksInfoActivity.MyAdapter(R.layout.item_worktags_input, datas);
        binding.recyclerView.setAdapter(myAdapter);
        // Child clicks on delete_Img reach the listener below only after this registration.
        myAdapter.addChildClickViewIds(R.id.delete_Img);
        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a file tile does nothing; only the add tile opens the source menu.
                if (datas.get(position).getTagsType().equals("0")) {
                    getFileBottom();
                }
            }
        });
        myAdapter.setOnItemChildClickListener(new NewOnItemChildClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // The type check stops the add tile from being removed by its own delete view.
                if (view.getId() == R.id.delete_Img && datas.get(position).getTagsType().equals("1")) {
                    datas.remove(position);
                    // Restores the add tile if it had been dropped: deleting one of four files
                    // leaves three files and appends the add tile.
                    deleteImageList();
                    // The notify comes after both list edits, so the grid redraws once with the
                    // final list.
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setListener() {
        //标题
        binding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                titleValue = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //文本
        binding.editLiyou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textValue = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.xuanzeRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                showBottomTimeChoose();
            }
        });
        // 定位：打开 TasksAddressActivity，结果在 onActivityResult(110)
        CustomClickListener localListener = new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Request code 110 is the one onActivityResult reads the position from.
                startActivityForResult(new Intent(getContext(), TasksAddressActivity.class), 110);
            }
        };
        // Both views share one listener object, so they also share its one-second click gate.
        binding.refreshRl.setOnClickListener(localListener);
        binding.localBtn.setOnClickListener(localListener);
        binding.tvSubmit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                submitClick();
            }
        });
    }

    @Override
    public void initData() {
        // The form keeps its layout defaults until this returns; a non-200 code or an error leaves
        // configBean null, which keeps submitClick from sending anything.
        String url = NetApi.getWorkTagsConfig(tasksId);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int code) throws Exception {
                System.out.println(result);
                if (code == 200) {
                    // Parsed only on 200, so setInputView always runs with a non-null config.
                    configBean = new Gson().fromJson(result, WorkTagsConfigBean.class);
                    setInputView();
                }
            }

            @Override
            public void onError(String error) {
                System.out.println(error);
            }
        });
    }

    /**
     * 说明、提交频率，以及配置启用的字段（必填的显示必填标记）。enableEditing 只管已提交记录能否修改
     * （WorkTasksInfoActivity），新记录总能提交
     */
    private void setInputView() {
        binding.infoText.setText(configBean.getDescription());
        String cycle = configBean.getSubmissionCycle();
        // An unknown or missing cycle gives null and leaves the label untouched; for example,
        // per-week with frequency 2 shows 提交频率：每周提交2次.
        String cycleText = "per-day".equals(cycle) ? "每天" : "per-weekday".equals(cycle) ? "工作日"
                : "per-week".equals(cycle) ? "每周" : "per-month".equals(cycle) ? "每月" : "total".equals(cycle) ? "总计" : null;
        if (cycleText != null) {
            binding.submissionCycleText.setText("提交频率：" + cycleText + "提交" + configBean.getSubmissionFreq() + "次");
        }
        // Each group follows one pattern: enable shows the group, and required shows the required
        // variant while hiding the plain label, so exactly one label variant is visible.
        binding.titleRl.setVisibility(configBean.getEnableTitle() ? View.VISIBLE : View.GONE);
        binding.titleRequiredRl.setVisibility(configBean.getTitleRequired() ? View.VISIBLE : View.GONE);
        binding.titleTv2.setVisibility(configBean.getTitleRequired() ? View.GONE : View.VISIBLE);
        binding.titleEdit.setHint(configBean.getTitleField());

        binding.dateRl.setVisibility(configBean.getEnableDate() ? View.VISIBLE : View.GONE);
        binding.dateRequiredRl.setVisibility(configBean.getDateRequired() ? View.VISIBLE : View.GONE);
        binding.titleTv3.setVisibility(configBean.getDateRequired() ? View.GONE : View.VISIBLE);

        binding.messageLl.setVisibility(configBean.getEnableText() ? View.VISIBLE : View.GONE);
        binding.textRequiredRl.setVisibility(configBean.getTextRequired() ? View.VISIBLE : View.GONE);
        binding.messageTitle.setVisibility(configBean.getTextRequired() ? View.GONE : View.VISIBLE);
        binding.editLiyou.setHint(configBean.getTextField());

        binding.pictureLl.setVisibility(configBean.getEnableFile() ? View.VISIBLE : View.GONE);
        binding.pictureRequiredRl.setVisibility(configBean.getFileRequired() ? View.VISIBLE : View.GONE);
        binding.pictureRequiredRl2.setVisibility(configBean.getFileRequired() ? View.GONE : View.VISIBLE);
        // Both label variants get the file field text, so it appears whichever one is visible.
        binding.fileFieldText1.setText(configBean.getFileField());
        binding.fileFieldText2.setText(configBean.getFileField());

        binding.addressLl.setVisibility(configBean.getEnablePosition() ? View.VISIBLE : View.GONE);
        binding.addressRequiredRl.setVisibility(configBean.getPositionRequired() ? View.VISIBLE : View.GONE);
        binding.positionTitle.setVisibility(configBean.getPositionRequired() ? View.GONE : View.VISIBLE);
    }

    /**
     * 必填的字段为空时提示并停止；空值不提交，task 总是提交，文件只有本地新增的（类型 "1"）
     */
    private void submitClick() {
        // 配置未加载时不提交
        if (configBean == null) {
            return;
        }
        // Only type "1" tiles are collected; the add tile is skipped.
        ArrayList<File> files = new ArrayList<>();
        for (WorkTagsImageBean bean : datas) {
            if (bean.getTagsType().equals("1")) {
                files.add(bean.getImageFile());
            }
        }
        // Checks run in the order title, date, text, position, file, and only for fields that are
        // both enabled and required; the first failure shows its toast and stops.
        if (configBean.getEnableTitle() && configBean.getTitleRequired() && StringUtils.isBlank(titleValue)) {
            ToastCustom.showErrorToast("请输入标题");
            return;
        }
        if (configBean.getEnableDate() && configBean.getDateRequired() && StringUtils.isBlank(dateValue)) {
            ToastCustom.showErrorToast("请选择日期");
            return;
        }
        if (configBean.getEnableText() && configBean.getTextRequired() && StringUtils.isBlank(textValue)) {
            ToastCustom.showErrorToast("请输入文本");
            return;
        }
        // A position counts as chosen when street is non-blank; the coordinates are not checked.
        if (configBean.getEnablePosition() && configBean.getPositionRequired() && StringUtils.isBlank(street)) {
            ToastCustom.showErrorToast("请选择位置");
            return;
        }
        if (configBean.getEnableFile() && configBean.getFileRequired() && files.size() == 0) {
            ToastCustom.showErrorToast("请选择文件");
            return;
        }
        // Keys are flat form names, the position ones dotted; with a title of A and nothing else
        // filled, the request carries only titleValue=A and task.
        HashMap<String, String> params = new HashMap<>();
        putIfNotBlank(params, "titleValue", titleValue);
        putIfNotBlank(params, "dateValue", dateValue);
        putIfNotBlank(params, "textValue", textValue);
        putIfNotBlank(params, "position.latitude", latitude);
        putIfNotBlank(params, "position.longitude", longitude);
        putIfNotBlank(params, "position.adminDivision", adminDivision);
        putIfNotBlank(params, "position.street", street);
        params.put("task", tasksId);

        // Both callbacks dismiss this dialog.
        showLoadingDialog();
        NetService.getInstance().postFileWithParam(NetApi.postTasksInfo(), params, files, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int code) throws Exception {
                System.out.println(result);
                dismissLoadingDialog();
                // Any other code only closes the dialog, leaving the form filled for another try.
                if (code == 201) {
                    clearInput();
                    ToastCustom.showSuccessToast("提交成功");
                    ((WorkTagsHomeActivity) requireActivity()).setCurrentIndex(1);
                }
            }

            @Override
            public void onError(String error) {
                System.out.println(error);
                dismissLoadingDialog();
            }
        });
    }

    private void putIfNotBlank(HashMap<String, String> params, String key, String value) {
        if (!StringUtils.isBlank(value)) {
            params.put(key, value);
        }
    }

    /**
     * 提交成功后回到空表单：输入清空（文本监听同时清空 titleValue/textValue），日期、位置清空，网格只剩加号
     */
    private void clearInput() {
        binding.titleEdit.setText("");
        binding.editLiyou.setText("");
        // No watcher feeds dateValue or the position fields, so they are reset directly.
        dateValue = null;
        binding.chooseTime.setText("");
        latitude = null;
        longitude = null;
        adminDivision = null;
        street = null;
        binding.addressInfoText.setText("");
        // Swaps the address row back to the locate button, the reverse of what a position result
        // does.
        binding.addressInfoRl.setVisibility(View.GONE);
        binding.localbtnLl.setVisibility(View.VISIBLE);
        // clear also removes the add tile; deleteImageList then appends a fresh one.
        datas.clear();
        deleteImageList();
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 日历弹层；不点日期直接确定即为今天，取消不改变已选日期
     */
    private void showBottomTimeChoose() {
        // A new popup and new listeners are built on every call.
        View menuView = View.inflate(getContext(), R.layout.timechoose_menu, null);
        PopupLayout popupLayout = PopupLayout.init(getContext(), menuView);
        popupLayout.show();
        // Reset on every open, so a day tapped in a cancelled popup doesn't carry into the next
        // one.
        chooseDate = TimeUtils.getCurrentTime();
        TextView monthText = menuView.findViewById(R.id.month_Text);
        CalendarView calendarView = menuView.findViewById(R.id.calendarView);
        ImageView leftText = menuView.findViewById(R.id.left_Text);
        ImageView rightText = menuView.findViewById(R.id.right_Text);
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
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                try {
                    // On a ParseException, chooseDate keeps its previous value: today or the last
                    // good tap.
                    chooseDate = TimeUtils.strToDateFormat(calendar.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        monthText.setText(new SimpleDateFormat("yyyy年MM月").format(new Date()));
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // %02d pads the month, so 3 prints as 03.
                monthText.setText(String.format("%d年%02d月", year, month));
            }
        });
        TextView cancelText = menuView.findViewById(R.id.cancel_Text);
        TextView sureText = menuView.findViewById(R.id.sure_Text);
        cancelText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                popupLayout.dismiss();
            }
        });
        sureText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Only confirming copies the popup's choice into the form.
                dateValue = chooseDate;
                binding.chooseTime.setText(dateValue);
                popupLayout.dismiss();
            }
        });
    }

    /**
     * 拍照 / 相册 / 文件 底部弹框
     */
    private void getFileBottom() {
        // Camera and gallery return through PictureSelectUtil callbacks into addImageFile; the
        // file option returns through onActivityResult with code 10401. Each button dismisses the
        // sheet first.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_file_bottom)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.select_photo_dialog_btn_camera, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                PictureSelectUtil.with(WorkTagsInputFragment.this).camera().setCallback(new PictureSelectUtil.OnCallback() {
                                    @Override
                                    public void onCallback(Uri uri) {
                                        addImageFile(uri);
                                    }
                                }).select();
                            }
                        });
                        holder.setOnClickListener(R.id.select_photo_dialog_btn_album, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                PictureSelectUtil.with(WorkTagsInputFragment.this).gallery().setCallback(new PictureSelectUtil.OnCallback() {
                                    @Override
                                    public void onCallback(Uri uri) {
                                        addImageFile(uri);
                                    }
                                }).select();
                            }
                        });
                        holder.setOnClickListener(R.id.select_file_dialog_btn_album, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // One selection at most, so onActivityResult can read index 0.
                                FilePickerManager.INSTANCE.from(WorkTagsInputFragment.this).maxSelectable(1).forResult(10401);
                            }
                        });
                        holder.setOnClickListener(R.id.select_photo_dialog_btn_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .show(requireActivity().getSupportFragmentManager());
    }

    /**
     * 压缩后作为类型 "1" 加入网格；失败时列表不变并提示
     */
    private void addImageFile(Uri uri) {
        // Compression runs on the calling thread; dismissLoadingDialog sits after the catch, so
        // the dialog closes on both paths.
        showLoadingDialog();
        try {
            Uri compressionImageUri = ImageCompressionUtils.getCompressionImageUri(getContext(), uri);
            // The grid gets the compressed copy's file, not the picked original.
            addFile(RxFileTool.getFilePhotoFromUri(getActivity(), compressionImageUri));
        } catch (Exception e) {
            e.printStackTrace();
            ToastCustom.showErrorToast("图片读取失败");
        }
        dismissLoadingDialog();
    }

    private void addFile(File file) {
        WorkTagsImageBean imageBean = new WorkTagsImageBean();
        imageBean.setImageFile(file);
        // Type "1" marks the tile for upload in submitClick.
        imageBean.setTagsType("1");
        datas.add(imageBean);
        // Must run before the notify so the add tile is moved behind the new file: [add, f1]
        // becomes [f1, add].
        changeImageList();
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 加号移到末尾，满 4 项时去掉加号
     */
    private void changeImageList() {
        // Only the first add tile is handled. With three files, adding a fourth gives [f1..f4,
        // add]; removing add leaves size 4, so it isn't put back and no more files can be picked
        // from the grid.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTagsType().equals("0")) {
                WorkTagsImageBean addBean = datas.remove(i);
                if (datas.size() < 4) {
                    datas.add(addBean);
                }
                break;
            }
        }
    }

    /**
     * 没有加号时在末尾补一个
     */
    private void deleteImageList() {
        // Returning on the first add tile keeps the list from ever holding two.
        for (WorkTagsImageBean bean : datas) {
            if (bean.getTagsType().equals("0")) {
                return;
            }
        }
        WorkTagsImageBean addBean = new WorkTagsImageBean();
        addBean.setTagsType("0");
        // Appended at the end, behind any files.
        datas.add(addBean);
    }

    /**
     * 10401：文件选择结果（一个文件，绝对路径）；110：TasksAddressActivity 返回的位置
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FilePickerManager keeps its own selection, so data isn't read here.
        if (resultCode == Activity.RESULT_OK && requestCode == 10401) {
            // The picked path is wrapped in a File and added like an image, but without
            // compression.
            addFile(RxFileTool.getFileByPath(FilePickerManager.INSTANCE.obtainData().get(0)));
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 110) {
            // The adCode extra fills adminDivision.
            adminDivision = data.getStringExtra("adCode");
            street = data.getStringExtra("street");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            binding.addressInfoText.setText(street);
            // A blank street keeps the locate button showing even though the coordinates were
            // stored.
            boolean hasStreet = !StringUtils.isBlank(street);
            binding.localbtnLl.setVisibility(hasStreet ? View.GONE : View.VISIBLE);
            binding.addressInfoRl.setVisibility(hasStreet ? View.VISIBLE : View.GONE);
        }
    }
}
