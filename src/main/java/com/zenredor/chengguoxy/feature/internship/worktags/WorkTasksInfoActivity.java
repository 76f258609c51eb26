/*
 * Shows one saved work-task record and lets the user edit it. The task's form config decides which
 * of the title, date, text, file and position inputs appear and which are required, and the
 * record's saved values fill those inputs. Input is kept in string fields that the text watchers,
 * the date popup and the location screen's result update, and submitClick reads them and sends
 * them back to the same task-info URL. Attachments live in datas, a list shared with a four-column
 * grid adapter. Each entry has a type: "0" is the add tile, "1" is a newly picked local file and
 * "2" is a file already on the server. changeImageList and deleteImageList move the add tile to
 * the end, drop it once four files fill the grid and bring it back after a delete, while
 * deleteFile collects the ids of removed server files for the submit.
 */
package com.zenredor.chengguoxy.feature.internship.worktags;

import android.content.Intent;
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
import com.zenredor.chengguoxy.databinding.ActivityWorkTasksInfoBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.TasksInfoBean;
import com.zenredor.chengguoxy.feature.bean.WorkTagsConfigBean;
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
import com.zenredor.chengguoxy.utlis.Utils;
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
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * The starting intent must carry three extras: tasksName, shown as the title; tasksId, whose
 * config is fetched and which is sent as the task param; and id, the record that is read and
 * updated.
 */
public class WorkTasksInfoActivity extends BaseActivity<ActivityWorkTasksInfoBinding> {

    /**
     * The same list object is passed to MyAdapter. Every change here needs a notifyDataSetChanged
     * call before the grid shows it.
     */
    private List<WorkTagsImageBean> datas = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Passed to NetApi.getWorkTagsConfig by both config requests, and sent as the task param on
     * submit.
     */
    private String tasksId;
    /**
     * Record id, used both to read the record and as the target of the submit.
     */
    private String id;
    private String titleValue;
    private String dateValue;
    /**
     * Holds the day picked in the popup. Only dateValue is submitted.
     */
    private String chooseDate;
    private String textValue;
    /**
     * The position fields come either from the record's saved position or from the location
     * screen's result. Of the four, only street decides whether a required position counts as
     * chosen.
     */
    private String latitude;
    private String longitude;
    private String adminDivision;
    private String street;
    /**
     * Rebuilt on every submit from the type "1" entries of datas. It is cleared first, so a
     * repeated submit does not send the same file twice.
     */
    private ArrayList<File> addFiles=new ArrayList<>();
    /**
     * Ids of removed type "2" entries, kept as strings and passed to putFileWithParam next to the
     * new files.
     */
    private List<String> deleteFile=new ArrayList<>();
    private List<WorkTagsImageBean> imageArray=new ArrayList<>();
    /**
     * Null until getWorkTags gets a 200 response. setInputView and the required-field checks in
     * submitClick read it.
     */
    private WorkTagsConfigBean configBean;



    @Override
    protected ActivityWorkTasksInfoBinding getViewBinding() {
        // The layout is inflated with attach set to true, straight into baseBinding's root view.
        return ActivityWorkTasksInfoBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initView(View view) {
        String tasksName=getIntent().getStringExtra("tasksName");
        tasksId=getIntent().getStringExtra("tasksId");
        id=getIntent().getStringExtra("id");
        viewBinding.navView.tvTitle.setText(tasksName);
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        // Each of the three requests fills its own part of the screen from its callback.
        // getWorkTags sets which inputs show, getWorkTasks fills the values and the grid, and
        // getTasksInfo fills the description and frequency text.
        getWorkTags();
        getWorkTasks();
        getTasksInfo();
        initEditLength(viewBinding.editLiyou,viewBinding.tvLengthTip,500);
        // Four columns match the four-file limit in changeImageList, so a full set of files fits
        // in one row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        myAdapter = new MyAdapter(R.layout.item_worktags_input, datas);
        viewBinding.recyclerView.setAdapter(myAdapter);
        // Registers the delete icon so that a tap on it reaches the child-click listener instead
        // of the item-click listener.
        myAdapter.addChildClickViewIds(R.id.delete_Img);
        myAdapter.notifyDataSetChanged();
        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add tile opens the source sheet. Tapping a file that is already in the
                // grid does nothing.
                WorkTagsImageBean bean = datas.get(position);
                if (bean.getTagsType().equals("0")) {
                    getFileBottom((FragmentActivity) mContext);
                }
            }
        });
        myAdapter.setOnItemChildClickListener(new NewOnItemChildClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries of type "1" or "2" can be deleted, never the add tile. A server
                // entry's id is queued for removal on submit, the entry is dropped, and
                // deleteImageList then restores the add tile if a full grid had hidden it.
                if (view.getId() == R.id.delete_Img) {
                    WorkTagsImageBean bean = datas.get(position);
                    if (bean.getTagsType().equals("1")||bean.getTagsType().equals("2")){
                      if (bean.getTagsType().equals("2")){
                          // Concatenating with "" turns the id into its string form for the
                          // deleteFile list.
                          deleteFile.add(""+bean.getImageId())  ;
                      }
                      datas.remove(position);
                      deleteImageList();
                      myAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        //标题
        viewBinding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole field is re-read on every change, so titleValue always matches the
                // box. The setText call in getWorkTasks also passes through here.
                titleValue=viewBinding.titleEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //理由输入框
        viewBinding.editLiyou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same sync as the title field, so textValue always holds the current text.
                textValue=viewBinding.editLiyou.getText().toString();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.xuanzeRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The date is only applied when the popup's confirm button is tapped.
                showBottomTimeChoose();
            }
        });

        // The refresh row and the locate button open the same location screen, and its result
        // comes back as request 110.
        viewBinding.refreshRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                getLocalInfo();
            }
        });
        viewBinding.localBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                getLocalInfo();
            }
        });

        viewBinding.tvSubmit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
               submitClick();
            }
        });



    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    /**
     * Fetches the config only for display: the description and a frequency line. A non-200 code or
     * an error leaves both texts as they were.
     */
    private void getTasksInfo() {
        String url = NetApi.getWorkTagsConfig(tasksId);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int code) throws Exception {
                System.out.println(result);
                if (code == 200) {
                    Gson gson = new Gson();
                    WorkTagsConfigBean bean = gson.fromJson(result, WorkTagsConfigBean.class);
                    viewBinding.infoText.setText(bean.getDescription());
                    // The line joins a fixed label for the cycle with the submission count, e.g.
                    // per-day with a freq of 2 gives the daily label followed by 2. A cycle value
                    // other than these five sets no text.
                    if (bean.getSubmissionCycle().equals("per-day")){
                        viewBinding.submissionCycleText.setText("提交频率：每天提交"+bean.getSubmissionFreq()+"次");
                    }
                    if (bean.getSubmissionCycle().equals("per-weekday")){
                        viewBinding.submissionCycleText.setText("提交频率：工作日提交"+bean.getSubmissionFreq()+"次");
                    }
                    if (bean.getSubmissionCycle().equals("per-week")){
                        viewBinding.submissionCycleText.setText("提交频率：每周提交"+bean.getSubmissionFreq()+"次");
                    }
                    if (bean.getSubmissionCycle().equals("per-month")){
                        viewBinding.submissionCycleText.setText("提交频率：每月提交"+bean.getSubmissionFreq()+"次");
                    }
                    if (bean.getSubmissionCycle().equals("total")){
                        viewBinding.submissionCycleText.setText("提交频率：总计提交"+bean.getSubmissionFreq()+"次");
                    }
                }
            }

            @Override
            public void onError(String error) {
                System.out.println(error);
            }

        });
    }

    private void getLocalInfo() {
        // Request code 110 ties the location screen's reply to the position branch of
        // onActivityResult.
        Intent intent = new Intent(mContext, TasksAddressActivity.class);
        startActivityForResult(intent, 110);
    }

    /**
     * Parses the config into configBean before setInputView runs. A non-200 code or an error
     * leaves configBean null and every input as the layout defines it.
     */
    private void getWorkTags() {
        String url = NetApi.getWorkTagsConfig(tasksId);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int code) throws Exception {
                System.out.println(result);
                if (code == 200) {
                    Gson gson = new Gson();
                     configBean = gson.fromJson(result, WorkTagsConfigBean.class);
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
     * For each of the five inputs, the enable flag shows or hides its whole section. The required
     * flag switches between a required-style label row and a plain label, and only one of the two
     * is ever visible. Title and text also take their hints from the config. The file label text
     * goes into both label variants, so whichever one is showing has it.
     */
    private void setInputView() {
        if (configBean.getEnableTitle()) {
            viewBinding.titleRl.setVisibility(View.VISIBLE);
            if (configBean.getTitleRequired()){
                viewBinding.titleRequiredRl.setVisibility(View.VISIBLE);
                viewBinding.titleTv2.setVisibility(View.GONE);
            }else {
                viewBinding.titleRequiredRl.setVisibility(View.GONE);
                viewBinding.titleTv2.setVisibility(View.VISIBLE);
            }
            viewBinding.titleEdit.setHint(configBean.getTitleField());

        } else {
            viewBinding.titleRl.setVisibility(View.GONE);
        }
        if (configBean.getEnableDate()) {
            viewBinding.dateRl.setVisibility(View.VISIBLE);
            if (configBean.getDateRequired()){
                viewBinding.dateRequiredRl.setVisibility(View.VISIBLE);
                viewBinding.titleTv3.setVisibility(View.GONE);
            }else {
                viewBinding.dateRequiredRl.setVisibility(View.GONE);
                viewBinding.titleTv3.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.dateRl.setVisibility(View.GONE);
        }
        if (configBean.getEnableText()) {
            viewBinding.messageLl.setVisibility(View.VISIBLE);
            if (configBean.getTextRequired()){
                viewBinding.textRequiredRl.setVisibility(View.VISIBLE);
                viewBinding.messageTitle.setVisibility(View.GONE);
            }else {
                viewBinding.textRequiredRl.setVisibility(View.GONE);
                viewBinding.messageTitle.setVisibility(View.VISIBLE);
            }
            viewBinding.editLiyou.setHint(configBean.getTextField());
        } else {
            viewBinding.messageLl.setVisibility(View.GONE);
        }
        if (configBean.getEnableFile()) {
            viewBinding.pictureLl.setVisibility(View.VISIBLE);
            if (configBean.getFileRequired()){
                viewBinding.pictureRequiredRl.setVisibility(View.VISIBLE);
                viewBinding.pictureRequiredRl2.setVisibility(View.GONE);
            }else {
                viewBinding.pictureRequiredRl.setVisibility(View.GONE);
                viewBinding.pictureRequiredRl2.setVisibility(View.VISIBLE);
            }
            viewBinding.fileFieldText1.setText(configBean.getFileField());
            viewBinding.fileFieldText2.setText(configBean.getFileField());
        } else {
            viewBinding.pictureLl.setVisibility(View.GONE);
        }
        if (configBean.getEnablePosition()) {
            viewBinding.addressLl.setVisibility(View.VISIBLE);
            if (configBean.getPositionRequired()){
                viewBinding.addressRequiredRl.setVisibility(View.VISIBLE);
                viewBinding.positionTitle.setVisibility(View.GONE);
            }else {
                viewBinding.addressRequiredRl.setVisibility(View.GONE);
                viewBinding.positionTitle.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.addressLl.setVisibility(View.GONE);
        }
        // With editing disabled the submit button is hidden, so the record cannot be sent from
        // this screen.
        if (configBean.getEnableEditing()){
            viewBinding.tvSubmit.setVisibility(View.VISIBLE);
        }else {
            viewBinding.tvSubmit.setVisibility(View.GONE);
        }
    }


    /**
     * Loads the saved record and copies its values into the fields that submitClick reads, then
     * builds the grid. The grid always gets one add tile. Any server files follow it as type "2"
     * entries, and changeImageList then moves the add tile to the end, or drops it when there are
     * four or more files. Example: two files give [add, f1, f2], which becomes [f1, f2, add]; four
     * files give [f1, f2, f3, f4] with no add tile.
     */
    private void getWorkTasks() {
        String url = NetApi.getTaskInfo(id);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int code) throws Exception {
                System.out.println(result);
                if (code == 200) {
                    Gson gson = new Gson();
                    TasksInfoBean infoBean = gson.fromJson(result, TasksInfoBean.class);
                    titleValue=infoBean.getTitleValue();
                    dateValue=infoBean.getDateValue();
                    textValue=infoBean.getTextValue();
                    if (infoBean.getPosition()!=null){
                        longitude=infoBean.getPosition().getLongitude();
                        latitude=infoBean.getPosition().getLatitude();
                        adminDivision=""+infoBean.getPosition().getAdminDivision();
                        street=infoBean.getPosition().getStreet();
                    }
                    // Blank values are not written to the inputs, so the hints set by setInputView
                    // stay visible.
                    if (!StringUtils.isBlank(titleValue)){
                        viewBinding.titleEdit.setText(titleValue);
                    }
                    if (!StringUtils.isBlank(dateValue)){
                        viewBinding.chooseTime.setText(dateValue);
                    }
                    if (!StringUtils.isBlank(textValue)){
                        viewBinding.editLiyou.setText(textValue);
                    }
                    // A saved street replaces the locate button with the address row. Without a
                    // street, only the locate button shows.
                    if (!StringUtils.isBlank(street)){
                        viewBinding.addressInfoText.setText(street);
                        viewBinding.addressInfoRl.setVisibility(View.VISIBLE);
                        viewBinding.localbtnLl.setVisibility(View.GONE);
                    }else {
                        viewBinding.addressInfoRl.setVisibility(View.GONE);
                        viewBinding.localbtnLl.setVisibility(View.VISIBLE);
                    }
                    if (infoBean.getFiles()!=null){
                        if (infoBean.getFiles().size()!=0){
                            WorkTagsImageBean bean = new WorkTagsImageBean();
                            bean.setTagsType("0");
                            datas.add(bean);
                            for (int i=0;i<infoBean.getFiles().size();i++){
                                TasksInfoBean.FilesBean filesBean = infoBean.getFiles().get(i);
                                String url=filesBean.getFile();
                                WorkTagsImageBean imageBean = new WorkTagsImageBean();
                                imageBean.setTagsType("2");
                                imageBean.setImageUrl(url);
                                imageBean.setImageId(filesBean.getId());
                                datas.add(imageBean);
                            }
                            changeImageList();
                            // datas is the same list the adapter already holds, so setNewData
                            // hands it the same list object.
                            myAdapter.setNewData(datas);
                            myAdapter.notifyDataSetChanged();
                        }else {
                            // An empty files list still gets the add tile, so the user can attach
                            // a file.
                            WorkTagsImageBean bean = new WorkTagsImageBean();
                            bean.setTagsType("0");
                            datas.add(bean);
                            myAdapter.notifyDataSetChanged();
                        }
                    }else {
                        // Same as the empty-list case: the grid holds just the add tile.
                        WorkTagsImageBean bean = new WorkTagsImageBean();
                        bean.setTagsType("0");
                        datas.add(bean);
                        myAdapter.notifyDataSetChanged();

                    }


                }
            }

            @Override
            public void onError(String error) {
                System.out.println(error);
            }
        });

    }
    /**
     * Builds the form params from the string fields. Blank fields are left out, and the task id is
     * always included. The request is a PUT to the same URL the record was read from.
     */
    private void submitClick() {
        String url = NetApi.getTaskInfo(id);
        HashMap<String, String> params = new HashMap<>();
        if (!StringUtils.isBlank(titleValue)){
            params.put("titleValue",titleValue);
        }
        if (!StringUtils.isBlank(dateValue)){
            params.put("dateValue",dateValue);
        }
        if (!StringUtils.isBlank(textValue)){
            params.put("textValue",textValue);
        }
        if (!StringUtils.isBlank(latitude)){
            // Position parts go under dotted keys such as position.latitude. Each part is added
            // only when it is non-blank.
            params.put("position.latitude",latitude);
        }
        if (!StringUtils.isBlank(longitude)){
            params.put("position.longitude",longitude);
        }
        if (!StringUtils.isBlank(adminDivision)){
            params.put("position.adminDivision",adminDivision);
        }
        if (!StringUtils.isBlank(street)){
            params.put("position.street",street);
        }
        params.put("task",tasksId);
         addFiles.clear();
        // Only type "1" entries are local files waiting for upload; type "2" entries already live
        // on the server and are never sent again.
        if (datas.size()>1){
            //如果有图片，则转换成图片文件
            for (int i=0;i<datas.size();i++){
                WorkTagsImageBean bean = datas.get(i);
                if (bean.getTagsType().equals("1")){
                    File imageFile = bean.getImageFile();
                    addFiles.add(imageFile);
                }
            }
        }
        // A check runs only when the field is enabled and required in the config, and the first
        // failing check shows its toast and stops the submit. Every check reads configBean, which
        // getWorkTags fills. The file check counts the server files that are kept as well as the
        // new ones.
        if (configBean.getEnableTitle() && configBean.getTitleRequired()){
            if (StringUtils.isBlank(titleValue)){
                ToastCustom.showErrorToast("请输入标题");
                return;

            }
        }
        if (configBean.getEnableDate() && configBean.getDateRequired()){
            if (StringUtils.isBlank(dateValue)) {
                ToastCustom.showErrorToast("请选择日期");
                return;

            }
        }
        if (configBean.getEnableText() && configBean.getTextRequired()){
            if (StringUtils.isBlank(textValue)) {
                ToastCustom.showErrorToast("请输入文本");
                return;
            }
        }
        if (configBean.getEnablePosition() && configBean.getPositionRequired()){
            if (StringUtils.isBlank(street)) {
                ToastCustom.showErrorToast("请选择位置");
                return;

            }
        }
        if (configBean.getEnableFile() && configBean.getFileRequired()){
            // The size includes the add tile. One file plus the add tile gives 2 and passes; the
            // add tile alone gives 1 and fails.
            if (datas.size()<=1) {
                ToastCustom.showErrorToast("请选择文件");
                return;

            }
        }
        // The loading dialog appears only after every check passes, and both callbacks dismiss it.
        showLoadingDialog();
        NetService.getInstance().putFileWithParam(url, params, addFiles,deleteFile, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int code) throws Exception {
                System.out.println(result);
                dismissLoadingDialog();
                // Only a 200 reply shows the success toast and leaves the screen. Any other code
                // just closes the dialog and keeps the edits on screen.
                if (code == 200) {
                    ToastCustom.showSuccessToast("修改成功");
                    onBackPressed();
                }
            }

            @Override
            public void onError(String error) {
                System.out.println(error);
                dismissLoadingDialog();
            }
        });
    }
    /**
     * Lets the user pick one document. The result comes back through onActivityResult with request
     * 10401.
     */
    public void pickFile() {
        FilePickerManager.INSTANCE
                .from(this)
                .maxSelectable(1)
                .forResult(10401);
    }

    /**
     * Two results are handled here: 10401 comes from pickFile, and 110 comes from getLocalInfo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10401){
            // Wrapping the picker's list in a one-item list and then reading index 0 gives back
            // the same list. The first path in it is used, which fits maxSelectable(1).
            List<List<String>> docSources = Collections.singletonList(FilePickerManager.INSTANCE.obtainData());
            System.out.println(docSources);
            List<String> list = Collections.unmodifiableList(docSources.get(0));
            String path=list.get(0);
            System.out.println(path);
            Uri fileUri = Uri.parse(path);
            System.out.println(fileUri);
            // The path becomes a File directly. Unlike camera and album images, a picked document
            // is not compressed before upload.
            File filePhotoFromPath = RxFileTool.getFileByPath(path);
            System.out.println(filePhotoFromPath);
            String fileName = Utils.getFileNameWithSuffix(path);
            System.out.println(fileName);
            // guessContentTypeFromName looks only at the file-name extension and returns a MIME
            // type, or null when the extension is unknown. Either way the file is added as a
            // picked tile (type "1") to datas.
            String mimeType = URLConnection.guessContentTypeFromName(path);
            System.out.println(mimeType);



            if (mimeType != null && (mimeType.equals("jpg")||mimeType.equals("jpeg")||mimeType.equals("image/png")||mimeType.equals("image/jpeg"))){
                WorkTagsImageBean imageBean = new WorkTagsImageBean();
                imageBean.setImageFile(filePhotoFromPath);
                imageBean.setTagsType("1");
                datas.add(imageBean);
                changeImageList();
                myAdapter.notifyDataSetChanged();
            }else {
                WorkTagsImageBean imageBean = new WorkTagsImageBean();
                imageBean.setImageFile(filePhotoFromPath);
                imageBean.setTagsType("1");
                datas.add(imageBean);
                changeImageList();
                myAdapter.notifyDataSetChanged();
            }

        }
        // The location screen returns its choice as string extras, and adCode is stored as
        // adminDivision. Whether street is blank decides which of the address row and the locate
        // button shows.
        if (resultCode == RESULT_OK && requestCode == 110) {
            adminDivision = data.getStringExtra("adCode");
            street = data.getStringExtra("street");
            latitude=data.getStringExtra("latitude");
            longitude=data.getStringExtra("longitude");
            viewBinding.addressInfoText.setText(street);

            if (!StringUtils.isBlank(street)) {
                viewBinding.localbtnLl.setVisibility(View.GONE);
                viewBinding.addressInfoRl.setVisibility(View.VISIBLE);
            } else {
                viewBinding.localbtnLl.setVisibility(View.VISIBLE);
                viewBinding.addressInfoRl.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Opens a bottom calendar popup. Tapping a day only updates chooseDate, and cancel closes the
     * popup without touching dateValue.
     */
    private void showBottomTimeChoose() {
        View menuView = View.inflate(mContext, R.layout.timechoose_menu, null);
        PopupLayout popupLayout = PopupLayout.init(mContext, menuView);
        popupLayout.show();
        // chooseDate is set to the current time as soon as the popup opens, so confirming without
        // tapping a day uses today.
        chooseDate= TimeUtils.getCurrentTime();
        final TextView monthText = menuView.findViewById(R.id.month_Text);
        final CalendarView calendarView = menuView.findViewById(R.id.calendarView);
        final ImageView leftText = menuView.findViewById(R.id.left_Text);
        final ImageView rightText = menuView.findViewById(R.id.right_Text);
        // The arrow buttons page the calendar one month back or forward, and the month-change
        // listener below then updates the header.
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
            public void onCalendarSelect(Calendar calendar, boolean b) {
                // If the selected day cannot be parsed, the exception is printed and chooseDate
                // becomes null, which the submit checks treat as blank once confirmed.
                String curTime= null;
                try {
                    curTime = TimeUtils.strToDateFormat(calendar.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                chooseDate=curTime;

            }
        });


        java.util.Calendar curDate = java.util.Calendar.getInstance();
        int mYear = curDate.get(java.util.Calendar.YEAR);
        int mMonth = curDate.get(java.util.Calendar.MONTH) ;    //获取到的月份是从0开始计数
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        curDate.setTime(new Date());
        // The header first shows the current month in year-month form. After that, the
        // month-change listener rewrites it.
        monthText.setText(dateFormat.format(curDate.getTime()));
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Months below ten get a leading zero to match the form of the first header, e.g.
                // month 9 shows as 09 and month 11 as 11.
                if (month < 10) {
                    monthText.setText(String.format("%d年0%d月", year, month));
                } else {
                    monthText.setText(String.format("%d年%d月", year, month));
                }
            }
        });


        TextView cancel_Text = menuView.findViewById(R.id.cancel_Text);
        TextView sure_Text = menuView.findViewById(R.id.sure_Text);
        cancel_Text.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                popupLayout.dismiss();
            }
        });
        // Only the confirm button copies chooseDate into dateValue and the visible date text.
        sure_Text.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                dateValue=chooseDate;
                viewBinding.chooseTime.setText(dateValue);
                popupLayout.dismiss();
            }
        });
    }

    /**
     * Bottom sheet offering camera, album, document and cancel. Each button dismisses the sheet
     * before it starts its action. Camera and album results go through addImageFile, while the
     * document choice goes through pickFile and onActivityResult.
     */
    private void getFileBottom(FragmentActivity fragmentActivity) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_file_bottom)     // 设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {     // 进行相关View操作的回调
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
                        holder.setOnClickListener(R.id.select_file_dialog_btn_album, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                pickFile();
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
                .setGravity(Gravity.BOTTOM)     // 设置dialog位置
                .show(fragmentActivity.getSupportFragmentManager());     // 显示dialog

    }




    /**
     * Same sheet as getFileBottom without the document choice, built from its own layout.
     */
    private void getPhoto(FragmentActivity fragmentActivity) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_head_img)     // 设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {     // 进行相关View操作的回调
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
                .setGravity(Gravity.BOTTOM)     // 设置dialog位置
                .show(fragmentActivity.getSupportFragmentManager());     // 显示dialog

    }

    /**
     * Camera and album both pass their result URI to addImageFile, so both go through the same
     * compression step.
     */
    private void takePhotoCamera() {
        PictureSelectUtil.with(this)
                .camera()
                .setCallback(new PictureSelectUtil.OnCallback() {
                    @Override
                    public void onCallback(Uri uri) {
                        addImageFile(uri);
                    }
                }).select();

    }
    private void takePhotoAlbum() {
        PictureSelectUtil.with(this)
                .gallery()
                .setCallback(new PictureSelectUtil.OnCallback() {
                    @Override
                    public void onCallback(Uri uri) {
                        addImageFile(uri);
                    }
                }).select();
    }
    /**
     * The picked image is compressed first, and that compressed copy becomes the type "1" entry
     * uploaded on submit. The loading dialog is dismissed on both success and failure; on failure
     * the list is left unchanged and the error toast shows.
     */
    private void addImageFile(Uri uri) {
        showLoadingDialog();
        try {
            Uri compressionImageUri = ImageCompressionUtils.getCompressionImageUri(mContext, uri);
            File filePhotoFromUri = RxFileTool.getFilePhotoFromUri((FragmentActivity) mContext, compressionImageUri);
            WorkTagsImageBean imageBean = new WorkTagsImageBean();
            imageBean.setImageFile(filePhotoFromUri);
            imageBean.setTagsType("1");
            datas.add(imageBean);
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
     * Takes out the first add tile and appends it again only when fewer than four files remain,
     * which keeps the add tile last. Example: [f1, f2, f3, add] plus f4 becomes [f1, f2, f3, add,
     * f4]. Removing the add tile leaves four files, so it is not added back and the grid is full.
     * With [f1, add] plus f2 the result is [f1, f2, add]. If there is no add tile, the list is
     * left as it is.
     */
    private void changeImageList() {
        WorkTagsImageBean changeBean = new WorkTagsImageBean();
        boolean isHaveAdd=false;
        for (int i=0;i<datas.size();i++){
            WorkTagsImageBean bean = datas.get(i);
            if (bean.getTagsType().equals("0")){
                isHaveAdd=true;
                changeBean=bean;
                // Breaking right after the removal stops the loop from reading shifted indexes,
                // and only one add tile is taken out.
                datas.remove(i);
                break;
            }
        }
        if (isHaveAdd){
            if (datas.size()<4){
                datas.add(changeBean);
            }
        }

    }
    /**
     * Appends an add tile only when none is left, which is the case after deleting from a full
     * grid. Example: [f1, f2, f3, f4] minus f2 becomes [f1, f3, f4, add].
     */
    private void deleteImageList(){
        boolean isHaveAdd=false;
        for (int i=0;i<datas.size();i++){
            WorkTagsImageBean bean = datas.get(i);
            if (bean.getTagsType().equals("0")){
                isHaveAdd=true;
            }
        }
        if (!isHaveAdd){
            WorkTagsImageBean bean = new WorkTagsImageBean();
            bean.setTagsType("0");
            datas.add(bean);
        }

    }

    /**
     * Draws each grid cell by the entry's type, from the list passed to the constructor, which is
     * the activity's datas.
     */
    public static class MyAdapter extends BaseQuickAdapter<WorkTagsImageBean, BaseViewHolder> {
        boolean isChange;

        public MyAdapter(int layoutId, List<WorkTagsImageBean> dataList) {
            super(layoutId, dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkTagsImageBean item) {
            if (item.getTagsType().equals("0")) {
                // The add tile shows the add icon and hides the delete icon, so it cannot be
                // removed.
                helper.setImageResource(R.id.tags_Img, R.mipmap.add_work);
                helper.setVisible(R.id.delete_Img, false);

            }
            if (item.getTagsType().equals("1")) {
                // Local files are decoded from their path at full size on every bind.
                // BitmapFactory.decodeFile returns null for a file it cannot decode, such as a
                // document that is not an image.
                helper.setImageBitmap(R.id.tags_Img,BitmapFactory.decodeFile(item.getImageFile().toString()));
                helper.setVisible(R.id.delete_Img, true);
            }
            if (item.getTagsType().equals("2")) {
                String imageUrl=item.getImageUrl();
                // Server files are loaded by URL through GlideUtils into the same image view.
                GlideUtils.getInstance().loadImage(getContext(),imageUrl,helper.getView(R.id.tags_Img));
                helper.setVisible(R.id.delete_Img, true);
            }


        }

        public void setNewChange(boolean isChange) {
            this.isChange = isChange;
        }
    }

}
