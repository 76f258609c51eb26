/*
 * Lets the user file a make-up clock-in for the date passed in the launching intent. The request
 * carries a reason, a mood and up to four photos, sent as one multipart request. The mood buttons
 * set the mood field, and a text watcher keeps reason in step with the input. The photo grid is
 * backed by datas: image entries (tags type "1") plus at most one "add" placeholder (type "0")
 * kept at the end. A photo is added through a bottom dialog, the picker callback and addImageFile,
 * and removed through the child-click listener and deleteImageList. Submitting checks the reason,
 * collects the image files from datas and closes the screen on a 201 response.
 */
package com.zenredor.chengguoxy.feature.internship.clockin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityRetroactiveBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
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
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.vondear.rxtool.RxFileTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 补卡
 */
public class RetroactiveActivity extends BaseActivity<ActivityRetroactiveBinding> {

    /**
     * Sent as the mood parameter. It is one of good, moderate or bad, is set by the three mood
     * buttons, and stays good if none is tapped.
     */
    private String mood = "good";
    /**
     * reason mirrors the reason field's text through the watcher below. date is read from the
     * intent extra in setListener and sent unchanged.
     */
    private String reason = "", date;

    private List<String> deleteFile = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Holds the image entries plus the add placeholder. The helpers change this list in place and
     * then call notifyDataSetChanged, so it must be the same instance that is passed to MyAdapter.
     */
    private List<WorkTagsImageBean> datas = new ArrayList<>();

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

        viewBinding.xinQing1.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Each mood button sets mood, shows its own label in #FEC43C and resets the other
                // two to #2C2C2C, so after any tap only one label is highlighted.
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
                // Reads the whole field rather than s, so reason always holds the full current
                // text, including an empty string once the field is cleared.
                reason = viewBinding.editLiyou.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setListener() {
        date = getIntent().getStringExtra("date");
        viewBinding.tvStartTime.setText(date);

        // Seeds the grid with only the add placeholder, so the first cell shown is the one that
        // opens the photo dialog.
        WorkTagsImageBean w = new WorkTagsImageBean();
        w.setTagsType("0");
        datas.add(w);

        // Four columns, so a full set of four photos fits in one row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        myAdapter = new MyAdapter(R.layout.item_worktags_input, datas);
        viewBinding.recyclerView.setAdapter(myAdapter);
        // Registering delete_Img routes its taps to the child-click listener below rather than to
        // the item-click listener.
        myAdapter.addChildClickViewIds(R.id.delete_Img);
        myAdapter.notifyDataSetChanged();

        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder opens the photo dialog; tapping an image entry does
                // nothing.
                if (datas.get(position).getTagsType().equals("0")) {
                    getPhoto((FragmentActivity) mContext);
                }
            }
        });

        myAdapter.setOnItemChildClickListener(new NewOnItemChildClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_Img) {
                    // Only image entries can be removed. deleteImageList then restores the
                    // placeholder if four photos had dropped it, e.g. four images with no
                    // placeholder become three images plus the placeholder at the end.
                    if (datas.get(position).getTagsType().equals("1")) {
                        datas.remove(position);
                        deleteImageList();
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        viewBinding.rlSubmit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                retroactiveClick();
            }
        });
    }

    private void retroactiveClick() {
        // The reason is the only field checked here; date, mood and photos are sent as they are.
        if (StringUtils.isBlank(reason)) {
            ToastCustom.showErrorToast("请输入补卡原因");
            return;
        }
        String api = NetApi.postPunchFixes();
        HashMap<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("reason", reason);
        params.put("mood", mood);
        ArrayList<File> files = new ArrayList<>();
        // With only the placeholder the list has one entry, so no files are collected and an empty
        // list is sent. Otherwise each type "1" entry adds its file in grid order and the
        // placeholder is skipped.
        if (datas.size() > 1) {
            for (int i = 0; i < datas.size(); i++) {
                WorkTagsImageBean w = datas.get(i);
                if (w.getTagsType().equals("1")) {
                    File f = w.getImageFile();
                    files.add(f);
                }
            }
        }
        showLoadingDialog();
        // The loading dialog shown just above is dismissed on both the success and the error path.
        NetService.getInstance().postFileWithParam(api, params, files, new StringNetCallback() {

            @Override
            public void onSuccess(String response,int status) throws Exception {
                dismissLoadingDialog();
                // The screen closes only when status is 201. Any other status just dismisses the
                // loading dialog and stays silent.
                if(status == 201){
                    ToastCustom.showSuccessToast("补卡成功");
                    onBackPressed();
                }
            }

            @Override
            public void onError(String exception) {
                // An error only dismisses the dialog; no message is shown and the form keeps what
                // was entered.
                dismissLoadingDialog();
            }
        });
    }

    public static class MyAdapter extends BaseQuickAdapter<WorkTagsImageBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<WorkTagsImageBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkTagsImageBean item) {
            // An image entry decodes its file into the tile and shows the delete button. Any other
            // entry is drawn as the add tile with the delete button hidden.
            if (item.getTagsType().equals("1")) {
                Bitmap bitmap = BitmapFactory.decodeFile(item.getImageFile().toString());
                helper.setImageBitmap(R.id.tags_Img, bitmap);
                helper.setVisible(R.id.delete_Img, true);
            } else {
                helper.setImageResource(R.id.tags_Img, R.mipmap.add_work);
                helper.setVisible(R.id.delete_Img, false);
            }
        }
    }

    @Override
    protected ActivityRetroactiveBinding getViewBinding() {
        // Inflates into the base layout's root and attaches it there.
        return ActivityRetroactiveBinding.inflate(getLayoutInflater(),baseBinding.getRoot(),true);
    }

    private void getPhoto(FragmentActivity activity) {
        // Shows a bottom dialog whose camera and album buttons each dismiss it before starting the
        // matching picker; cancel only dismisses it.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_head_img)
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

    private void takePhotoCamera() {
        // The camera result Uri goes to addImageFile, which compresses the image and updates the
        // grid.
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

    private void takePhotoAlbum() {
        // Same flow as the camera path, but picking from the gallery.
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

    private void addImageFile(Uri uri) {
        this.showLoadingDialog();
        try {
            // The image is compressed first and then turned into a file. If either step throws,
            // nothing is added; the catch hides the loading dialog and tells the user.
            File file = RxFileTool.getFilePhotoFromUri(this, ImageCompressionUtils.getCompressionImageUri(mContext, uri));
            WorkTagsImageBean w = new WorkTagsImageBean();
            w.setImageFile(file);
            w.setTagsType("1");
            // The new image is appended after the placeholder, so changeImageList must run next to
            // move the placeholder back to the end or drop it.
            datas.add(w);
            changeImageList();
            myAdapter.notifyDataSetChanged();
            this.dismissLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
            this.dismissLoadingDialog();
            ToastCustom.showErrorToast("图片读取失败");
        }
    }

    // Moves the "add" placeholder to the end, dropping it once four images are present
    private void changeImageList() {
        // Example with one image: [placeholder, image] becomes [image, placeholder]. With three
        // images and a fourth just added, the placeholder sits at index 3 and the new image at 4.
        // Removing the placeholder leaves four entries, and since four is not below 4, it is not
        // re-added.
        boolean isHaveAdd = false;
        WorkTagsImageBean w = new WorkTagsImageBean();
        for (int i = 0; i < datas.size(); i++) {
            w = datas.get(i);
            if (w.getTagsType().equals("0")) {
                datas.remove(i);
                isHaveAdd = true;
                break;
            }
        }
        // If no placeholder was found, isHaveAdd stays false, so w is never appended.
        if (isHaveAdd && datas.size() < 4) {
            // w still refers to the removed placeholder, so the same object is reused rather than
            // a new one.
            datas.add(w);
        }
    }

    // Restores the "add" placeholder if it is missing
    private void deleteImageList() {
        boolean isHaveAdd = false;
        // Scans the whole list, so a placeholder at any index counts. When none is found, the new
        // one is appended after the remaining images.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTagsType().equals("0")) {
                isHaveAdd = true;
            }
        }
        if (!isHaveAdd) {
            WorkTagsImageBean w = new WorkTagsImageBean();
            w.setTagsType("0");
            datas.add(w);
        }
    }

    @Override
    public void initData() {

    }


}
