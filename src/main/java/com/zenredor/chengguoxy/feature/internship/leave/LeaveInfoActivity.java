/*
 * Shows one leave request fetched by its id and lets the user edit its dates, reason and attached
 * pictures, then send them back. setListener reads the id and approval state from the intent and
 * loads the details. Those details fill the date labels, the reason box and the shared datas list
 * behind a four-column picture grid. The submit bar is shown only for pending or rejected
 * requests, and an approved request ignores the button. Otherwise the first tap turns on edit mode
 * through isChange, and the second sends one update with newly picked image files and the ids of
 * removed server pictures collected in deleteFile. In datas, tagsType "0" is the add tile, "1" a
 * locally picked, compressed file and "2" a picture already on the server.
 */
package com.zenredor.chengguoxy.feature.internship.leave;

import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.zenredor.chengguoxy.databinding.ActivityLeaveInfoBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.LeavedaysoffInfoBean;
import com.zenredor.chengguoxy.feature.bean.WorkTagsImageBean;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.GlideUtils;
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

/**
 * 请假详情、修改
 */
public class LeaveInfoActivity extends BaseActivity<ActivityLeaveInfoBinding> {
    /**
     * Current form values. The dates come as text from the server or the date picker, and reason
     * is kept in sync by the text watchers. Approval is read from the intent in setListener, and
     * the submit click compares it with "approved".
     */
    private String leaveStartDate, leaveEndDate, reason, approval;
    /**
     * Leave record id from the intent, 0 when the extra is missing. It is used both to fetch the
     * details and to build the update URL.
     */
    private Integer leaveId = 0;
    /**
     * Backing list of the picture grid, handed to the adapter as the same object. Every add or
     * remove here must be followed by a notify call to show up. It holds at most one add tile:
     * changeImageList keeps it at the end, and deleteImageList restores it.
     */
    private List<WorkTagsImageBean> datas = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Edit mode flag, false until the first submit tap. The date pickers, photo picking and
     * deletion all check it. The adapter keeps its own copy, which setNewChange updates.
     */
    private Boolean isChange = false;
    /**
     * Ids, as strings, of server pictures (type "2") the user removed. They are sent with the
     * update. Locally picked files never land here.
     */
    private List<String> deleteFile = new ArrayList<>();
    /**
     * Date text held by the open date picker until confirm; it is reset each time the picker
     * opens.
     */
    private String chooseTimeDate;
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected ActivityLeaveInfoBinding getViewBinding() {
        // Inflates the layout into the base screen's root and attaches it there, so the base
        // layout hosts this content.
        return ActivityLeaveInfoBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        viewBinding.navView.tvTitle.setText("填写");

        initEditLength(viewBinding.editLiyou, viewBinding.tvLengthTip, 200);

        // The reason starts read-only; the first submit tap makes it editable.
        viewBinding.editLiyou.setFocusableInTouchMode(false);

        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter receives the current isChange value (false here) as a plain boolean, so
        // later mode changes must go through setNewChange.
        myAdapter = new MyAdapter(R.layout.item_worktags_input, datas, isChange);
        viewBinding.recyclerView.setAdapter(myAdapter);
        // Registers the delete icon so taps on it reach the child click listener below rather than
        // the item click.
        myAdapter.addChildClickViewIds(R.id.delete_Img);
        myAdapter.notifyDataSetChanged();
        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // Item taps only matter in edit mode and only on the add tile; taps on pictures do
                // nothing.
                if (isChange) {

                    if (datas.get(position).getTagsType().equals("0")) {
                        //添加
                        getPhoto((FragmentActivity) mContext);

                    }

                }


            }
        });
        myAdapter.setOnItemChildClickListener(new NewOnItemChildClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_Img) {
                    if (isChange) {
                        WorkTagsImageBean item = datas.get(position);
                        //删除照片
                        if (item.getTagsType().equals("1") || item.getTagsType().equals("2")) {
                            // Only server images (type "2") have an id to remove on the server;
                            // a picked type "1" image is just dropped.
                            if (item.getTagsType().equals("2")) {
                                deleteFile.add(item.getImageId() + "");
                            }
                            datas.remove(position);
                            // If the grid was full at four pictures, the add tile was hidden and
                            // deleteImageList puts it back. Example: deleting b from [a, b, c, d]
                            // gives [a, c, d], then [a, c, d, add].
                            deleteImageList();
                            myAdapter.notifyDataSetChanged();

                        }
                    }
                }
            }
        });
        //开始日期
        viewBinding.tvStartTimeRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Date pickers open only in edit mode; "1" edits the start, "2" the end.
                if (isChange) {
                    showBottomTimeChoose("1");
                }
            }
        });
        //结束日期
        viewBinding.tvEndTimeRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (isChange) {
                    showBottomTimeChoose("2");
                }
            }
        });
        //请假理由
        viewBinding.editLiyou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Every change copies the full text into reason, which submitClick sends. The
                // setText done after loading also triggers it.
                reason = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //提交按钮
        viewBinding.tvSubmit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // An approved request ignores the button entirely.
                if (approval.equals("approved")) {
                    return;
                } else {
                    // Two-step button: the first tap switches to edit mode and every later tap
                    // submits.
                    if (!isChange) {
                        //点击修改
                        isChange = true;
                        viewBinding.tvSubmit.setText("重新提交");
                        viewBinding.editLiyou.setFocusableInTouchMode(true);

                        // The adapter's own flag must be updated and the list redrawn so delete
                        // icons appear on the pictures.
                        myAdapter.setNewChange(isChange);
                        myAdapter.notifyDataSetChanged();
                    } else {
                        //重新提交
                        submitClick();
                    }

                }
            }
        });
    }

    /**
     * 重新提交按钮
     */
    private void submitClick() {
        // Only the reason is checked; the dates go as whatever leaveStartDate and leaveEndDate
        // hold.
        if (StringUtils.isBlank(reason)) {
            ToastCustom.showErrorToast("请假理由不可为空");

            return;
        }
        String url = NetApi.putLeavedaysoff(leaveId + "");
        HashMap<String, String> params = new HashMap<>();
        params.put("reason", reason);
        params.put("start", leaveStartDate);
        params.put("end", leaveEndDate);

        ArrayList<File> files = new ArrayList<>();
        // With only the add tile present the list has one entry and holds no file, so the scan is
        // skipped. Only type "1" entries are uploaded. Server pictures (type "2") are not sent
        // again and are removed only through the ids in deleteFile.
        if (datas.size() > 1) {
            for (int i = 0; i < datas.size(); i++) {
                WorkTagsImageBean item = datas.get(i);
                if (item.getTagsType().equals("1")) {
                    files.add(item.getImageFile());
                }
            }

        }

        showLoadingDialog();

        // Sends the text fields, the new files and the removed ids in one request; the loading
        // dialog shown above is closed in both callbacks.
        NetService.getInstance().putFileWithParam(url, params, files, deleteFile, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int statusCode) throws Exception {
                dismissLoadingDialog();

                // Only status 200 confirms and closes the screen. Any other status shows the
                // error toast and keeps the screen in edit mode.
                if (statusCode == 200) {
                    ToastCustom.showSuccessToast("提交成功");

                    onBackPressed();
                } else {
                    ToastCustom.showErrorToast("提交失败");
                }
            }

            @Override
            public void onError(String error_message) {
                // The screen stays in edit mode with its changes.
                dismissLoadingDialog();
                System.out.println(error_message);
                ToastCustom.showErrorToast("提交失败");
            }
        });

    }

    @Override
    public void setListener() {
        // Reads the record id and the approval state. Approval is later compared with "pending",
        // "rejected" and "approved".
        leaveId = getIntent().getIntExtra("leaveId", 0);
        approval = getIntent().getStringExtra("approval");
        //根据请假id 获取请假详情信息
        getLeaveDetalInfo();
        // The submit bar is made visible only for pending or rejected requests.
        if (approval.equals("pending") || approval.equals("rejected")) {
            viewBinding.rlSubmit.setVisibility(View.VISIBLE);

            // A view keeps only one click listener, so these and the ones set in initView replace
            // each other. Both versions open the same picker under the same edit-mode check.
            viewBinding.tvStartTimeRl.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    if (isChange) {
                        showBottomTimeChoose("1");
                    }
                }
            });
            viewBinding.tvEndTimeRl.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    if (isChange) {
                        showBottomTimeChoose("2");

                    }
                }
            });
            //请假理由
            viewBinding.editLiyou.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    reason = charSequence.toString();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * 获取请假记录详细信息
     */
    private void getLeaveDetalInfo() {
        // Fetches the record. The callback fills the form only on status 200; any other status or
        // an error is just printed.
        String url = NetApi.getLeavedaysoffInfo(leaveId + "");
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int statusCode) throws Exception {
                System.out.println(response);

                if (statusCode == 200) {
                    // Gson maps the JSON body onto LeavedaysoffInfoBean, whose start, end and
                    // reason feed the form directly.
                    LeavedaysoffInfoBean leavedaysoffInfoBean = new Gson().fromJson(response, LeavedaysoffInfoBean.class);
                    leaveStartDate = leavedaysoffInfoBean.getStart();
                    leaveEndDate = leavedaysoffInfoBean.getEnd();
                    reason = leavedaysoffInfoBean.getReason();

                    // A missing or empty file list leaves the grid with just the add tile.
                    if (leavedaysoffInfoBean.getFiles() == null) {

                        //添加
                        WorkTagsImageBean bean = new WorkTagsImageBean();
                        bean.setTagsType("0");
                        datas.add(bean);
                        myAdapter.notifyDataSetChanged();
                    } else {
                        if (leavedaysoffInfoBean.getFiles().size() == 0) {
                            //添加
                            WorkTagsImageBean addBean = new WorkTagsImageBean();
                            addBean.setTagsType("0");
                            datas.add(addBean);
                            myAdapter.notifyDataSetChanged();

                        } else {
                            //添加
                            WorkTagsImageBean addBean = new WorkTagsImageBean();
                            // The add tile goes first and the server pictures after it;
                            // changeImageList then moves the tile to the end.
                            addBean.setTagsType("0");
                            datas.add(addBean);

                            for (int i = 0; i < leavedaysoffInfoBean.getFiles().size(); i++) {
                                LeavedaysoffInfoBean.FilesBean filesBean = leavedaysoffInfoBean.getFiles().get(i);
                                String url = filesBean.getFile();
                                WorkTagsImageBean bean = new WorkTagsImageBean();
                                // Type "2" keeps the server url for display and the id needed to
                                // request deletion.
                                bean.setTagsType("2");
                                bean.setImageUrl(url);
                                bean.setImageId(filesBean.getId());
                                datas.add(bean);
                            }


                            // Example: two server pictures give [add, s1, s2], which becomes [s1,
                            // s2, add]. With four or more pictures the tile is dropped, and only a
                            // deletion brings it back.
                            changeImageList();

                            // setNewData receives the same list object the adapter already holds,
                            // and the grid is then redrawn.
                            myAdapter.setNewData(datas);
                            myAdapter.notifyDataSetChanged();
                        }
                    }


                    viewBinding.tvStartTime.setText(leaveStartDate);
                    viewBinding.tvEndTime.setText(leaveEndDate);
                    // Setting the reason text fires the text watchers, which write the same value
                    // back into reason.
                    viewBinding.editLiyou.setText(reason);

                }
            }

            @Override
            public void onError(String error_message) {
                System.out.println(error_message);
            }
        });

    }

    /**
     * 获取图片
     *
     * @param context
     */
    private void getPhoto(FragmentActivity context) {
        // Bottom sheet with camera, album and cancel buttons; each button closes the sheet before
        // acting.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_head_img)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.select_photo_dialog_btn_camera, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                takePhotoCamera();
                            }
                        });
                        holder.setOnClickListener(R.id.select_photo_dialog_btn_album, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                takePhotoAlbum();
                            }
                        });

                        holder.setOnClickListener(R.id.select_photo_dialog_btn_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .show(context.getSupportFragmentManager());
    }

    /**
     * 调用系统方法获取图片-- 照相机
     */
    private void takePhotoCamera() {
        // Camera capture. The returned uri goes through the same compression path as an album
        // pick.
        PictureSelectUtil.with(this)
                .camera()
                .setCallback(new PictureSelectUtil.OnCallback() {
                    @Override
                    public void onCallback(Uri uri) {
                        addImageFile(uri);
                    }
                })
                .select();
    }

    /**
     * 调用系统方法获取图片-- 相册
     */
    private void takePhotoAlbum() {
        PictureSelectUtil.with(this)
                .gallery()
                .setCallback(new PictureSelectUtil.OnCallback() {
                    @Override
                    public void onCallback(Uri uri) {
                        addImageFile(uri);
                    }
                })
                .select();
    }

    /**
     * Compresses the picked image, stores it as a type "1" entry and moves the add tile to the
     * end. On any exception nothing is added and the error toast shows; the loading dialog is
     * closed on both paths.
     */
    private void addImageFile(Uri uri) {
        showLoadingDialog();
        try {
            // Compresses first, then resolves the compressed uri to a File that submitClick will
            // upload.
            Uri destinationUri = ImageCompressionUtils.getCompressionImageUri(mContext, uri);
            File file = RxFileTool.getFilePhotoFromUri(this, destinationUri);

            WorkTagsImageBean bean = new WorkTagsImageBean();
            bean.setImageFile(file);
            bean.setTagsType("1");
            // The new picture is appended after the add tile, and changeImageList moves the tile
            // behind it. Example: [s1, add] plus B gives [s1, add, B], then [s1, B, add]. With [a,
            // b, c, add] plus d, the tile is removed and not put back, since four pictures fill
            // the grid.
            datas.add(bean);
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
     * 改变图片列表视图
     */
    private void changeImageList() {
        //去除添加按钮
        Boolean flag = false;
        // Placeholder only. It is put back only when a real add tile was found and removed, so a
        // list without a tile is left unchanged.
        WorkTagsImageBean workTagsImageBean = new WorkTagsImageBean();
        for (int i = 0; i < datas.size(); i++) {
            WorkTagsImageBean bean = datas.get(i);
            if (bean.getTagsType().equals("0")) {
                workTagsImageBean = bean;
                // Removing inside the loop works because the loop breaks at once; only the first
                // add tile is moved.
                datas.remove(i);
                flag = true;
                break;
            }
        }

        if (flag) {
            //添加按钮放回末尾，满四格时不再显示
            if (datas.size() < 4) {
                // At this point the size counts pictures only, so the tile returns while fewer
                // than four pictures remain.
                datas.add(workTagsImageBean);
            }

        }
    }

    /**
     * Scans the whole list for an add tile and appends a new one at the end if none is left. It
     * never removes or moves an existing tile.
     */
    private void deleteImageList() {
        Boolean flag = false;
        for (int i = 0; i < datas.size(); i++) {
            WorkTagsImageBean bean = datas.get(i);
            if (bean.getTagsType().equals("0")) {
                flag = true;
            }
        }

        if (!flag) {
            //添加
            WorkTagsImageBean addBean = new WorkTagsImageBean();
            addBean.setTagsType("0");
            datas.add(addBean);
        }
    }

    /**
     * Binds one grid cell per datas entry according to tagsType. Its isChange is a copy set at
     * construction and changed through setNewChange, and it only decides whether pictures show the
     * delete icon.
     */
    public static class MyAdapter extends BaseQuickAdapter<WorkTagsImageBean, BaseViewHolder> {

        boolean isChange;

        public MyAdapter(int layoutResId, List<WorkTagsImageBean> data, boolean isChange) {
            super(layoutResId, data);
            this.isChange = isChange;
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkTagsImageBean item) {

            // The add tile never shows a delete icon, in either mode.
            if (item.getTagsType().equals("0")) {
                helper.setImageResource(R.id.tags_Img, R.mipmap.add_work);
                helper.setVisible(R.id.delete_Img, false);
            }
            if (item.getTagsType().equals("1")) {
                // Local pictures are decoded from their file at full size on each bind.
                helper.setImageBitmap(R.id.tags_Img, BitmapFactory.decodeFile(item.getImageFile().toString()));
                if (isChange) {
                helper.setVisible(R.id.delete_Img, true);

                } else {
                    // Outside edit mode the delete icon is set to gone.
                    helper.setGone(R.id.delete_Img, true);

                }
            }
            if (item.getTagsType().equals("2")) {
                // Server pictures are loaded from their url through GlideUtils.
                GlideUtils.getInstance().loadImage(getContext(), item.getImageUrl(), helper.getView(R.id.tags_Img));
                if (isChange) {
                    helper.setVisible(R.id.delete_Img, true);

                } else {
                    helper.setGone(R.id.delete_Img, true);

                }

            }

        }

        /**
         * Callers must refresh the list after this for the change to show.
         */
        public void setNewChange(boolean isChange) {
            this.isChange = isChange;

        }
    }

    /**
     * Opens a bottom calendar popup. startOrEnd "1" applies the confirmed day to the start date,
     * "2" to the end date. The tapped day is held in chooseTimeDate until the confirm button.
     */
    private void showBottomTimeChoose(String startOrEnd) {
        View view = View.inflate(mContext, R.layout.timechoose_menu, null);
        //通过View创建
        final PopupLayout popupLayout = PopupLayout.init(mContext, view);
        popupLayout.show();
        //=====================================================================
        chooseTimeDate = TimeUtils.getCurrentTime();
        final TextView month_Text = view.findViewById(R.id.month_Text);
        final CalendarView calendarView = view.findViewById(R.id.calendarView);
        ImageView left_Text = view.findViewById(R.id.left_Text);
        ImageView right_Text = view.findViewById(R.id.right_Text);

        left_Text.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                //点击日历的上一个月
                calendarView.scrollToPre();
            }
        });
        right_Text.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                //点击日历的下一个月
                calendarView.scrollToNext();
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                //点击某天获取格式化后的日期
                String formatTime = null;
                try {
                    // calendar.toString() is reformatted by TimeUtils. On ParseException,
                    // formatTime stays null, and that null is what gets stored.
                    formatTime = TimeUtils.strToDateFormat(calendar.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                chooseTimeDate = formatTime;


            }
        });

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        /*年*/
        int year = calendar.get(java.util.Calendar.YEAR);
        /*月*/
        int month = calendar.get(java.util.Calendar.MONTH) + 1;

        // The initial header shows the current year and month; the listener below keeps the same
        // pattern as the user pages.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date();
        calendar.setTime(date);
        month_Text.setText(sdf.format(calendar.getTime()));

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Pads single-digit months with a zero so the header keeps the yyyy年MM月 pattern;
                // month 3 shows as 03.
                if (month < 10) {
                    month_Text.setText(String.format("%d年0%d月", year, month));//获取日历当前月
                } else {
                    month_Text.setText(String.format("%d年%d月", year, month));//获取日历当前月
                }
            }
        });

        final TextView cancel_Text = view.findViewById(R.id.cancel_Text);
        final TextView sure_Text = view.findViewById(R.id.sure_Text);

        cancel_Text.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                popupLayout.dismiss();
            }
        });
        sure_Text.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The popup closes before the chosen date is applied.
                popupLayout.dismiss();
                if (startOrEnd.equals("1")) {
                    //开始
                    // A start after the end moves the end to the start.
                    if (!StringUtils.isBlank(chooseTimeDate)) {
                        viewBinding.tvStartTime.setText(chooseTimeDate);

                        // The field and its label are set together, so the shown dates match what
                        // submitClick sends.
                        leaveStartDate = chooseTimeDate;
                        if (!TimeUtils.TimeCompare2(leaveEndDate, chooseTimeDate)) {
                            viewBinding.tvEndTime.setText(chooseTimeDate);
                            leaveEndDate = chooseTimeDate;
                        }
                    }
                }
                if (startOrEnd.equals("2")) {
                    //结束
                    if (!StringUtils.isBlank(chooseTimeDate)) {
                        // When TimeCompare2 is true, a date equal to the start is accepted. Any
                        // other date is replaced by the start date and the error toast is shown.
                        // Otherwise the chosen date becomes the end.
                        if (TimeUtils.TimeCompare2(leaveStartDate, chooseTimeDate) == true) {
                            if (leaveStartDate.equals(chooseTimeDate)) {
                                leaveEndDate = chooseTimeDate;

                                viewBinding.tvEndTime.setText(chooseTimeDate);
                            } else {
                                leaveEndDate = leaveStartDate;
                                ToastCustom.showErrorToast("结束日期不能早于开始日期");
                                viewBinding.tvEndTime.setText(leaveEndDate);
                            }
                        } else {
                            leaveEndDate = chooseTimeDate;

                            viewBinding.tvEndTime.setText(chooseTimeDate);

                        }
                    }
                }
            }
        });
    }


}
