/*
 * Shows, edits and re-submits the make-up punch record for the date passed in the intent. It first
 * loads any earlier record for that date and fills the reason text, the mood choice and a photo
 * grid from it. The user then edits these, and submitClick sends them back through
 * NetService.putFileWithParam to the same URL built from the date. Fields carry the shared state:
 * mood and reason mirror the UI, datas backs the grid adapter, and deleteFile collects ids of
 * server photos the user removed. Grid entries are typed: "0" is the add tile, "1" a photo picked
 * on the device and "2" a photo already on the server.
 */
package com.zenredor.chengguoxy.feature.internship.clockin;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityRetroactiveChangeBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.WorkTagsImageBean;
import com.zenredor.chengguoxy.feature.bean.punchFixesBean;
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
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.google.gson.Gson;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.vondear.rxtool.RxFileTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RetroactiveChangeActivity extends BaseActivity<ActivityRetroactiveChangeBinding> {

    /**
     * Holds "good", "moderate" or "bad" once a mood label is tapped, or whatever the loaded record
     * returned; it stays empty if neither happens and is sent as it stands.
     */
    private String mood = "";
    /**
     * Kept in step with editLiyou by the TextWatcher, including when the loaded text is set into
     * the field, and submitClick refuses to send while it is blank.
     */
    private String reason = "";
    /**
     * Read from the intent in setListener and used for the header text, the load URL, the submit
     * URL and the "date" parameter.
     */
    private String date;
    /**
     * Ids of type "2" photos removed on this screen, stored as strings and handed to
     * putFileWithParam with the new files; nothing ever removes an entry from it.
     */
    private List<String> deleteFile = new ArrayList<>();

    private MyAdapter myAdapter;
    /**
     * The same list instance is given to MyAdapter, so every change to it must be followed by
     * notifyDataSetChanged for the grid to match.
     */
    private List<WorkTagsImageBean> datas = new ArrayList<>();

    @Override
    protected ActivityRetroactiveChangeBinding getViewBinding() {
        // Inflates into the base activity's root with attach set to true, so this layout sits
        // inside the base frame.
        return ActivityRetroactiveChangeBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initView(View view) {
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        viewBinding.navView.tvTitle.setText("补卡");
        initEditLength(viewBinding.editLiyou, viewBinding.tvLengthTip, 500);

        // The three mood buttons each set mood and highlight their own label while resetting the
        // other two, so at most one label is highlighted.
        viewBinding.xinQing1.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                mood = "good";
                viewBinding.xinQingText0.setTextColor(Color.parseColor("#FEC43C"));
                viewBinding.xinQingText1.setTextColor(Color.parseColor("#2C2C2C"));
                viewBinding.xinQingText2.setTextColor(Color.parseColor("#2C2C2C"));
            }
        });
        viewBinding.xinQing2.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                mood = "moderate";
                viewBinding.xinQingText1.setTextColor(Color.parseColor("#FEC43C"));
                viewBinding.xinQingText0.setTextColor(Color.parseColor("#2C2C2C"));
                viewBinding.xinQingText2.setTextColor(Color.parseColor("#2C2C2C"));
            }
        });
        viewBinding.xinQing3.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                mood = "bad";
                viewBinding.xinQingText2.setTextColor(Color.parseColor("#FEC43C"));
                viewBinding.xinQingText0.setTextColor(Color.parseColor("#2C2C2C"));
                viewBinding.xinQingText1.setTextColor(Color.parseColor("#2C2C2C"));
            }
        });

        viewBinding.editLiyou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than using s; the two hold the same text at this
                // point.
                reason = viewBinding.editLiyou.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        // The load request goes out with the intent's date, and its reply fills datas, which the
        // adapter created below shares.
        date = getIntent().getStringExtra("date");
        viewBinding.tvStartTime.setText(date);
        getPunchFixesInfo(date);
        // Four columns match the four-photo cap that changeImageList enforces.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(RetroactiveChangeActivity.this, 4));
        myAdapter = new MyAdapter(R.layout.item_worktags_input, datas);
        viewBinding.recyclerView.setAdapter(myAdapter);
        // Registering delete_Img is what routes its taps to the child click listener below.
        myAdapter.addChildClickViewIds(R.id.delete_Img);
        myAdapter.notifyDataSetChanged();

        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the add tile opens the picker; tapping a photo tile does nothing.
                if (datas.get(position).getTagsType().equals("0")) {
                    getPhoto((FragmentActivity) mContext);
                }
            }
        });

        myAdapter.setOnItemChildClickListener(new NewOnItemChildClickListener() {
            @Override
            protected void onSingleClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.delete_Img) {
                    WorkTagsImageBean bean = datas.get(position);
                    // Tiles of type "1" (picked) and "2" (from the server) are removed here. A server
                    // tile's id is queued in deleteFile, which submitClick sends with the upload.
                    if (bean.getTagsType().equals("1") || bean.getTagsType().equals("2")) {
                        if (bean.getTagsType().equals("2")) deleteFile.add(bean.getImageId() + "");
                        datas.remove(position);
                        // Puts the add tile back if the removal brought the grid below the cap;
                        // for example, deleting one of four photos leaves three and appends an add
                        // tile.
                        deleteImageList();
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        viewBinding.rlSubmit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                submitClick();
            }
        });

    }


    /**
     * Loads the stored record for startDate and fills the reason, the mood highlight and the
     * initial grid from it.
     */
    private void getPunchFixesInfo(String startDate) {
        String url = NetApi.getPunchFixes(startDate);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int code) throws Exception {
                System.out.println(response);
                // Only code 200 is handled; on any other code or on onError, datas stays empty, so
                // no add tile appears and no photo can be added.
                if (code == 200) {
                    punchFixesBean bean = new Gson().fromJson(response, punchFixesBean.class);

                    // setText fires the TextWatcher, which copies the loaded text into reason.
                    viewBinding.editLiyou.setText(bean.getReason());
                    mood = bean.getMood();

                    // This restores the same highlighting as the click handlers. Any other mood
                    // value, or none, leaves the labels in their layout colours.
                    if ("good".equals(mood)) {
                        viewBinding.xinQingText0.setTextColor(Color.parseColor("#FEC43C"));
                        viewBinding.xinQingText1.setTextColor(Color.parseColor("#2C2C2C"));
                        viewBinding.xinQingText2.setTextColor(Color.parseColor("#2C2C2C"));
                    }
                    if ("moderate".equals(mood)) {
                        viewBinding.xinQingText1.setTextColor(Color.parseColor("#FEC43C"));
                        viewBinding.xinQingText0.setTextColor(Color.parseColor("#2C2C2C"));
                        viewBinding.xinQingText2.setTextColor(Color.parseColor("#2C2C2C"));
                    }

                    if ("bad".equals(mood)) {
                        viewBinding.xinQingText2.setTextColor(Color.parseColor("#FEC43C"));
                        viewBinding.xinQingText0.setTextColor(Color.parseColor("#2C2C2C"));
                        viewBinding.xinQingText1.setTextColor(Color.parseColor("#2C2C2C"));
                    }

                    // A null file list and an empty one both end with a grid holding only the add
                    // tile.
                    if (bean.getFiles() != null) {
                        if (bean.getFiles().size() != 0) {
                            // The add tile is added first and then moved by changeImageList; for
                            // example, two files give [0,2,2], which becomes [2,2] and then
                            // [2,2,0].
                            WorkTagsImageBean bean1 = new WorkTagsImageBean();
                            bean1.setTagsType("0");
                            datas.add(bean1);
                            for (int g = 0; g < bean.getFiles().size(); g++) {
                                punchFixesBean.FilesBean filesBean = bean.getFiles().get(g);
                                String imagePath = filesBean.getFile();
                                WorkTagsImageBean bean2 = new WorkTagsImageBean();
                                bean2.setTagsType("2");
                                bean2.setImageUrl(imagePath);
                                bean2.setImageId(filesBean.getId());
                                datas.add(bean2);
                            }
                            changeImageList();
                            // Passes the same datas list back to the adapter, so the adapter keeps
                            // sharing it.
                            myAdapter.setNewData(datas);
                            myAdapter.notifyDataSetChanged();
                        } else {
                            WorkTagsImageBean tagsBean = new WorkTagsImageBean();
                            tagsBean.setTagsType("0");
                            datas.add(tagsBean);
                            myAdapter.notifyDataSetChanged();
                        }
                    } else {
                        WorkTagsImageBean tagsBean = new WorkTagsImageBean();
                        tagsBean.setTagsType("0");
                        datas.add(tagsBean);
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * 选择照片
     */
    private void getPhoto(FragmentActivity activity) {
        // Opens a bottom dialog with camera, album and cancel buttons; each one dismisses the
        // dialog before doing its own work.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_head_img)     //dialog布局文件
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
     * The camera and gallery paths both end in addImageFile with the chosen Uri.
     */
    private void takePhotoCamera() {
        PictureSelectUtil.with(this).camera().setCallback(new PictureSelectUtil.OnCallback() {
            @Override
            public void onCallback(Uri fileUri) {
                addImageFile(fileUri);
            }
        }).select();
    }

    private void takePhotoAlbum() {
        PictureSelectUtil.with(this).gallery().setCallback(new PictureSelectUtil.OnCallback() {
            @Override
            public void onCallback(Uri fileUri) {
                addImageFile(fileUri);
            }
        }).select();
    }

    private void addImageFile(Uri fileUri) {
        // The picked image is compressed and then turned into a File before it becomes a type "1"
        // tile. If any step throws, the image is dropped, the loading dialog is still dismissed
        // and the user is told.
        showLoadingDialog();
        try {
            Uri compressedUri = ImageCompressionUtils.getCompressionImageUri(mContext, fileUri);
            File photoFile = RxFileTool.getFilePhotoFromUri(this, compressedUri);
            WorkTagsImageBean bean = new WorkTagsImageBean();
            bean.setImageFile(photoFile);
            bean.setTagsType("1");
            datas.add(bean);
            // New photos are appended after the add tile, so this moves the tile behind them or
            // drops it; for example, [2,2,2,0] plus a photo gives [2,2,2,0,1], then [2,2,2,1] with
            // no add tile.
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
     * Removes the first type "0" tile and re-appends it only if fewer than four entries remain, so
     * the add tile ends up last or disappears at four photos. If no add tile exists, the list is
     * left unchanged.
     */
    private void changeImageList() {
        boolean noAddTile = true;
        WorkTagsImageBean bean = new WorkTagsImageBean();
        for (int y = 0; y < datas.size(); y++) {
            WorkTagsImageBean imageBean = datas.get(y);
            if (imageBean.getTagsType().equals("0")) {
                noAddTile = false;
                bean = imageBean;
                datas.remove(y);
                break;
            }
        }
        if (noAddTile == false) {
            // The check counts the list after the tile is removed; three photos give size 3, so
            // the tile returns as the fourth cell.
            if (datas.size() < 4) datas.add(bean);
        }
    }

    /**
     * Appends a fresh add tile when none is present, without checking the count; it is only called
     * right after a photo is removed.
     */
    private void deleteImageList() {
        boolean isHaveAdd = false;
        for (int y = 0; y < datas.size(); y++) {
            WorkTagsImageBean imageBean = datas.get(y);
            if (imageBean.getTagsType().equals("0")) {
                isHaveAdd = true;
            }
        }
        if (!isHaveAdd) {
            WorkTagsImageBean bean = new WorkTagsImageBean();
            bean.setTagsType("0");
            datas.add(bean);
        }
    }

    /**
     * Binds each typed entry of datas to a grid cell; the delete icon is shown on photo tiles
     * only.
     */
    public static class MyAdapter extends BaseQuickAdapter<WorkTagsImageBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<WorkTagsImageBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, WorkTagsImageBean bean) {
            // Shows the add icon and hides delete_Img, so the add tile cannot be removed.
            if (bean.getTagsType().equals("0")) {
                baseViewHolder.setImageResource(R.id.tags_Img, R.mipmap.add_work);
                baseViewHolder.setVisible(R.id.delete_Img, false);
            }
            if (bean.getTagsType().equals("1")) {
                // Decodes the whole local file on every bind, with no sampling options.
                baseViewHolder.setImageBitmap(R.id.tags_Img, BitmapFactory.decodeFile(bean.getImageFile().toString()));
                baseViewHolder.setVisible(R.id.delete_Img, true);
            }
            if (bean.getTagsType().equals("2")) {
                // Server photos are loaded from their URL through GlideUtils instead of a local
                // file.
                GlideUtils.getInstance().loadImage(getContext(), bean.getImageUrl(), baseViewHolder.getView(R.id.tags_Img));
                baseViewHolder.setVisible(R.id.delete_Img, true);
            }
        }
    }

    /**
     * Checks the reason, gathers the fields and new photo files, and uploads them together with
     * the ids in deleteFile.
     */
    private void submitClick() {
        if (StringUtils.isBlank(reason)) {
            ToastCustom.showErrorToast("请输入补卡理由");
            return;
        }

        String url = NetApi.getPunchFixes(date);

        HashMap<String, String> map = new HashMap<>();
        map.put("reason", reason);
        map.put("date", date);
        map.put("mood", mood);
        ArrayList<File> files = new ArrayList<>();
        // A single entry means only the add tile, so there is nothing to collect; type "2" photos
        // are never re-sent, only new type "1" files.
        if (datas.size() > 1) {
            for (int u = 0; u < datas.size(); u++) {
                WorkTagsImageBean bean = datas.get(u);
                if (bean.getTagsType().equals("1")) files.add(bean.getImageFile());
            }
        }

        showLoadingDialog();
        // The same deleteFile list built up by the delete handler is sent here, so server photos
        // removed in this session go with the request.
        NetService.getInstance().putFileWithParam(url, map, files, deleteFile, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int code) throws Exception {
                dismissLoadingDialog();
                // Only code 200 shows the success toast and closes the screen; other codes and
                // onError just dismiss the loading dialog, and the user's input stays in place.
                if (code == 200) {
                    ToastCustom.showSuccessToast("修改成功");
                    onBackPressed();
                }
                System.out.println(response);
            }

            @Override
            public void onError(String message) {
                dismissLoadingDialog();
                System.out.println(message);
            }
        });
    }
}
