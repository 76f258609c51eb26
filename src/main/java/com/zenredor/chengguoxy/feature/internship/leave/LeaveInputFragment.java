/*
 * Collects a leave request (a reason typed into editLiyou, a start and end date picked from a
 * bottom calendar popup, and up to four photos) and uploads it as a multipart post. The datas list
 * drives a four-column image grid: entries tagged "0" are the add tile and entries tagged "1" hold
 * a compressed image file. After each add or delete, changeImageList and deleteImageList put the
 * add tile back at the end while fewer than four photos exist. Both date pickers write into the
 * shared chooseTimeDate, which is copied into leaveStartDate or leaveEndDate only on confirm. A
 * 201 reply resets the form through clearLeaveInfo and switches the host LeaveHomeActivity to
 * index 1.
 */
package com.zenredor.chengguoxy.feature.internship.leave;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.FragmentLeaveInputBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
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

public class LeaveInputFragment extends BaseFragment<FragmentLeaveInputBinding> {

    /**
     * Grid model, where tag "0" marks the add tile and tag "1" an image to upload. After any add
     * or delete, the add tile, when present, sits last.
     */
    private List<WorkTagsImageBean> datas = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Last day picked in either popup, as returned by TimeUtils.strToDateFormat. It is shared by
     * the start and end pickers.
     */
    private String chooseTimeDate;
    /**
     * Dates sent to the server, in yyyy-MM-dd form as set in initView and clearLeaveInfo. Picker
     * confirms adjust the end so it doesn't come before the start.
     */
    private String leaveStartDate;
    private String leaveEndDate;
    /**
     * Mirrors editLiyou through the TextWatcher. It is null until the first edit.
     */
    private String reason;

    /**
     * True when the fragment argument internshipType is "3". It stops both date pickers from
     * opening.
     */
    private Boolean isEnd = false;

    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void initView(View view) {


        binding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                requireActivity().finish();
            }
        });
        binding.navView.tvTitle.setText("请假");

        initEditLength(binding.editLiyou, binding.tvLengthTip, 200);

        // Seeds the grid with the lone add tile, so the first tap has something to open the photo
        // chooser.
        WorkTagsImageBean workTagsImageBean = new WorkTagsImageBean();
        workTagsImageBean.setTagsType("0");
        datas.add(workTagsImageBean);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        myAdapter = new MyAdapter(R.layout.item_worktags_input, datas);
        binding.recyclerView.setAdapter(myAdapter);
        // Registers the delete icon so its taps reach the child click listener rather than the
        // item click.
        myAdapter.addChildClickViewIds(R.id.delete_Img);
        myAdapter.notifyDataSetChanged();

        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add tile opens the camera or album chooser; tapping an image tile does
                // nothing.
                if (datas.get(position).getTagsType().equals("0")) {
                    getPhoto(requireActivity());
                }

            }
        });

        myAdapter.setOnItemChildClickListener(new NewOnItemChildClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_Img) {
                    // Only image tiles can be removed. Example: with four photos and no add tile,
                    // deleting one leaves three photos, and deleteImageList then appends the add
                    // tile.
                    if (datas.get(position).getTagsType().equals("1")) {
                        datas.remove(position);
                        deleteImageList();
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        Bundle bundle = getArguments();
        String internshipState = bundle != null ? bundle.getString("internshipType") : null;
        // Putting the constant first lets a missing bundle or key, which gives null, fall through
        // to false.
        if ("3".equals(internshipState)) {
            isEnd = true;
        } else {
            isEnd = false;
        }
        // Both dates default to today, so a one-day leave needs no picking.
        Date currentDate = new Date();
        // 获取当前日期
        String formattedDate = dateFormat.format(currentDate);
        binding.tvStartTime.setText(formattedDate);
        binding.tvEndTime.setText(formattedDate);
        leaveStartDate = formattedDate;
        leaveEndDate = formattedDate;


    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

        //点击弹出选择时间
        binding.tvStartTimeRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Blocked once the internship has ended; otherwise the picker opens in start mode
                // "1".
                if (isEnd) {
                    ToastCustom.showErrorToast("实习已结束\n无法请假");
                    return;
                } else {
                    showBottomTimeChoose("1");
                }

            }
        });
        binding.tvEndTimeRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (isEnd) {
                    ToastCustom.showErrorToast("实习已结束\n无法请假");
                    return;
                } else {
                    // End mode "2"; the confirm handler in showBottomTimeChoose branches on this
                    // string.
                    showBottomTimeChoose("2");
                }

            }
        });

        binding.editLiyou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The reason is taken on every change, so it follows the field, including when
                // clearLeaveInfo empties it.
                reason = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.rlSubmit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Only the reason is checked here, since both dates always hold a value.
                if (StringUtils.isBlank(reason)) {
                    ToastCustom.showErrorToast("请假理由不可为空");
                } else {
                    String url = NetApi.postLeaveInfo();
                    HashMap<String, String> mapParam = new HashMap<String, String>();
                    mapParam.put("reason", reason);
                    mapParam.put("start", leaveStartDate);
                    mapParam.put("end", leaveEndDate);

                    ArrayList<File> files = new ArrayList<>();
                    // With only the add tile in the list there are no images, and an empty file
                    // list is sent.
                    if (datas.size() > 1) {
                        for (int i = 0; i < datas.size(); i++) {
                            WorkTagsImageBean dataBean = datas.get(i);
                            // Skips the add tile, which carries no file.
                            if (dataBean.getTagsType().equals("1")) {
                                files.add(dataBean.getImageFile());
                            }
                        }
                    }

                    // The dialog is dismissed in both the success and the error callback.
                    showLoadingDialog();
                    NetService.getInstance().postFileWithParam(url, mapParam, files, new StringNetCallback() {
                        @Override
                        public void onSuccess(String response, int code) throws Exception {
                            dismissLoadingDialog();
                            // Only 201 counts as success. Other codes show the error toast,
                            // leaving the input and dates as they were.
                            if (code == 201) {
                                clearLeaveInfo();
                                ToastCustom.showSuccessToast("提交成功");
                                // The cast requires the host to be a LeaveHomeActivity, or it
                                // throws ClassCastException.
                                LeaveHomeActivity leaveHomeActivity = (LeaveHomeActivity) requireActivity();
                                leaveHomeActivity.setCurrentIndex(1);
                            } else {
                                ToastCustom.showErrorToast("提交失败");
                            }
                        }

                        @Override
                        public void onError(String error) {
                            System.out.println(error);
                            dismissLoadingDialog();
                            ToastCustom.showErrorToast("提交失败");
                        }
                    });
                }
            }
        });

    }

    /**
     * 显示底部选择时间结束弹出层
     */
    private void showBottomTimeChoose(String type) {

        // A fresh popup is built on each call, so chooseTimeDate is the only state carried between
        // the start and end pickers.
        View view = View.inflate(getContext(), R.layout.timechoose_menu, null);
        PopupLayout popupLayout = PopupLayout.init(getContext(), view);
        popupLayout.show();

        TextView month_Text = view.findViewById(R.id.month_Text);
        CalendarView calendarView = view.findViewById(R.id.calendarView);

        ImageView leftTextView = view.findViewById(R.id.left_Text);
        ImageView rightTextView = view.findViewById(R.id.right_Text);

        leftTextView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The arrows page the calendar one month back or forward.
                calendarView.scrollToPre();
            }
        });

        rightTextView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                calendarView.scrollToNext();
            }
        });



        // Selecting a day only records it; the dates change only when the confirm button is
        // pressed.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                System.out.println(type);
                String dateStr = null;
                try {
                    // If parsing fails, dateStr stays null and null is stored in chooseTimeDate.
                    dateStr = TimeUtils.strToDateFormat(calendar.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                chooseTimeDate = dateStr;

            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });

        java.util.Calendar calendar = java.util.Calendar.getInstance();

        calendar.get(java.util.Calendar.YEAR);
        calendar.get(java.util.Calendar.MONTH);
        // The header starts at the current month in yyyy年MM月 form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");

        calendar.setTime(new Date());
        month_Text.setText(sdf.format(calendar.getTime()));

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Pads single-digit months so the header matches the yyyy年MM月 form it started
                // with, e.g. month 3 shows as 03.
                if (month < 10) {
                    month_Text.setText(String.format("%d年0%d月", year, month));
                } else {
                    month_Text.setText(String.format("%d年%d月", year, month));

                }

            }
        });

        // Cancel closes the popup but leaves chooseTimeDate holding whatever day was selected.
        TextView cencel_Text = view.findViewById(R.id.cancel_Text);
        TextView sure_Text = view.findViewById(R.id.sure_Text);
        cencel_Text.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                popupLayout.dismiss();
            }
        });

        sure_Text.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The popup closes before the dates are applied, in both modes.
                popupLayout.dismiss();
                if (type.equals("1")) {
                    // chooseTimeDate is shared by both pickers and is never cleared. Confirming
                    // without a new selection reuses the last selected date. A start after the end
                    // moves the end to the start.
                    if (!StringUtils.isBlank(chooseTimeDate)) {
                        binding.tvStartTime.setText(chooseTimeDate);
                        leaveStartDate = chooseTimeDate;
                        if (!TimeUtils.TimeCompare2(leaveEndDate, chooseTimeDate)) {
                            binding.tvEndTime.setText(chooseTimeDate);
                            leaveEndDate = chooseTimeDate;
                        }
                    }
                }
                if (type.equals("2")) {
                    if (!StringUtils.isBlank(chooseTimeDate)) {
                        // Equal dates also land in this branch, so they are singled out and
                        // accepted. The other case here is an end before the start, which resets
                        // the end to the start and shows a toast.
                        if (TimeUtils.TimeCompare2(leaveStartDate, chooseTimeDate)) {
                            if (leaveStartDate.equals(chooseTimeDate)) {
                                leaveEndDate = chooseTimeDate;
                                binding.tvEndTime.setText(chooseTimeDate);
                            } else {
                                leaveEndDate = leaveStartDate;
                                ToastCustom.showErrorToast("结束日期不能早于开始日期");
                                binding.tvEndTime.setText(leaveEndDate);
                            }
                        } else {
                            // Otherwise the chosen end falls after the start and is taken as is.
                            leaveEndDate = chooseTimeDate;
                            binding.tvEndTime.setText(chooseTimeDate);
                        }

                    }
                }


            }
        });

    }


    /**
     * Binds each tile: an image tile shows its file decoded at full size with the delete icon
     * visible, and the add tile shows the add icon with the delete icon hidden. Each branch sets
     * both views because rows are recycled.
     */
    public static class MyAdapter extends BaseQuickAdapter<WorkTagsImageBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<WorkTagsImageBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkTagsImageBean dataBean) {
            if (dataBean.getTagsType().equals("1")) {
                helper.setImageBitmap(R.id.tags_Img, BitmapFactory.decodeFile(dataBean.getImageFile().toString()));
                helper.setVisible(R.id.delete_Img, true);
            } else {
                helper.setImageResource(R.id.tags_Img, R.mipmap.add_work);
                helper.setVisible(R.id.delete_Img, false);
            }
        }
    }

    private void getPhoto(FragmentActivity activity) {

        // A bottom dialog with camera, album and cancel buttons, each of which dismisses the
        // dialog before acting.
        NiceDialog.init().setLayoutId(R.layout.dialog_head_img)     // 设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.select_photo_dialog_btn_camera, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                takePhotoCamera();
                            }
                        });
                        holder.setOnClickListener(R.id.select_photo_dialog_btn_album, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                takePhotoAlbum();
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
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 启动相机
     */
    private void takePhotoCamera() {
        // Camera and album both end in addImageFile with the picked Uri.
        PictureSelectUtil.with(this).camera()
                .setCallback(new PictureSelectUtil.OnCallback() {
                    @Override
                    public void onCallback(Uri result) {
                        addImageFile(result);
                    }
                }).select();
    }

    /**
     * 相册选择
     */
    private void takePhotoAlbum() {
        PictureSelectUtil.with(this).gallery()
                .setCallback(new PictureSelectUtil.OnCallback() {
                    @Override
                    public void onCallback(Uri result) {
                        addImageFile(result);
                    }
                }).select();
    }

    private void addImageFile(Uri uri) {
        // The picked image is compressed first, and the file comes from the compressed Uri. On any
        // exception nothing is added, the loading dialog is still dismissed and the error toast
        // shows.
        showLoadingDialog();
        try {
            Uri compressionImageUri = ImageCompressionUtils.getCompressionImageUri(getContext(), uri);
            File file = RxFileTool.getFilePhotoFromUri(getActivity(), compressionImageUri);

            WorkTagsImageBean workTagsImageBean = new WorkTagsImageBean();
            workTagsImageBean.setImageFile(file);
            workTagsImageBean.setTagsType("1");

            // Appends after the add tile, then changeImageList moves the add tile to the end, or
            // drops it once there are four photos.
            datas.add(workTagsImageBean);
            changeImageList();
            myAdapter.notifyDataSetChanged();

            dismissLoadingDialog();

        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
            ToastCustom.showErrorToast("图片读取失败");
        }
    }

    /**
     * 添加图片后把加号移到末尾，列表已有4项时不再补回加号
     */
    private void changeImageList() {

        // Example: after the first pick [add, img] becomes [img] and then [img, add]. With three
        // photos, [img, img, img, add, img] loses the add tile, and at size 4 it isn't put back,
        // which caps the grid at four photos.
        WorkTagsImageBean dataBeanChange = new WorkTagsImageBean();
        boolean isDelete = false;

        for (int i = 0; i < datas.size(); i++) {
            WorkTagsImageBean dataBean = datas.get(i);
            if (dataBean.getTagsType().equals("0")) {
                // The loop breaks right after removing, so the index shift from the removal never
                // matters.
                datas.remove(i);
                dataBeanChange = dataBean;
                isDelete = true;
                break;
            }
        }

        if (isDelete) {
            if (datas.size() < 4) {
                datas.add(dataBeanChange);
            }
        }

    }

    /**
     * Appends the add tile only when none exists, which happens after deleting from a full grid of
     * four photos; otherwise the add tile is already last.
     */
    private void deleteImageList() {

        boolean isHaveAdd = false;

        for (int i = 0; i < datas.size(); i++) {
            WorkTagsImageBean dataBean = datas.get(i);
            if (dataBean.getTagsType().equals("0")) {
                isHaveAdd = true;
            }
        }

        if (!isHaveAdd) {
            WorkTagsImageBean workTagsImageBean = new WorkTagsImageBean();
            workTagsImageBean.setTagsType("0");
            datas.add(workTagsImageBean);
        }

    }

    /**
     * Returns the form to its opening state: today's dates, an empty reason and only the add tile.
     * Emptying editLiyou also fires the TextWatcher, which sets reason to empty again.
     */
    private void clearLeaveInfo() {
        Date currentDate = new Date();
        // 获取当前日期
        String formattedDate = dateFormat.format(currentDate);

        binding.tvStartTime.setText(formattedDate);
        binding.tvEndTime.setText(formattedDate);
        leaveStartDate = formattedDate;
        leaveEndDate = formattedDate;

        reason = "";
        binding.editLiyou.setText("");

        datas.clear();
        WorkTagsImageBean workTagsImageBean = new WorkTagsImageBean();
        workTagsImageBean.setTagsType("0");
        datas.add(workTagsImageBean);
        myAdapter.notifyDataSetChanged();
    }

}
