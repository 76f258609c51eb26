/*
 * Shows a job detail screen on top of BaseActivity's view binding. getViewBinding inflates the
 * layout into the base container, initView wires the back, share, collect and company taps, and
 * initData fills a foldable description and loads a map image into a WebView. Sharing opens a
 * bottom sheet whose five buttons each close it, and the company tap opens a dialog with a
 * transparent window background and a close button. The fold setup and the WebView cutout flag can
 * throw, so their exceptions are caught and printed and the screen still opens.
 */
package com.zenredor.chengguoxy.feature.position;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityPositionInfoBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

/**
 * 职位详情页面
 */

public class PositionInfoActivity extends BaseActivity<ActivityPositionInfoBinding> {


    @Override
    public void initView(View view) {
        // Behaves like the system back key on this screen.
        viewBinding.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                PositionInfoActivity.this.onBackPressed();
            }
        });
        viewBinding.shareImage.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                shareClick();
            }
        });
        viewBinding.collectionImage.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {

            }
        });

        viewBinding.companyRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                showCompanyDialog();
            }
        });
    }

    /**
     * 分享
     */
    private void shareClick() {
        // Builds a new sheet from dialog_share_layout on each tap. convertView wires the five
        // targets, and each of them only dismisses the sheet. A dim amount of 0.3 lightly darkens
        // the screen behind it, and BOTTOM gravity anchors it to the lower edge.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_share_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.wechat, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.wechat_py, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.qq_ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.lianjie, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    @Override
    public void initData() {
        // The fold settings are applied before setText, so the ten-line limit is already in place
        // when the text arrives.
        setMessageTextView();

        // Only the requirement items begin with a newline. The duty items and the closing
        // working-hours sentence therefore run on in the same lines as their neighbours.
        viewBinding.messageText.setText("工作内容：" +
                " (将社保、人事等纸质档案进行标准话整理并通过扫描录入到系统中）" +
                " 1、负责纸质档案的整理、接收等工作；" +
                " 2、负责电子档案数据加工、录入、质检等工作；" +
                " 3、完成项目组内的其他任务；" +
                " 4、在负责人的带领下完成职责范围内的各项工作任务；" +
                "职位要求：" +
                "\n1、品行端正、责任心强、身体健康、拥有严谨的职场态度；" +
                "\n2、较好的沟通能力、耐心、、细心、能静下心来认真工作，稳定踏实、能完成整个实习期；" +
                "\n3、高中以上学历，文秘、计算机等相关专业优先；" +
                "\n4、有相关数字化加工工作经验者优先。" +
                "工作时间：早九晚六，周末双休。");
        // Static map request for one red marker at fixed coordinates, sized 350 by 168, loaded
        // into the WebView as a page.
        String mapUrl = "https://restapi.amap.com/v3/staticmap?markers=mid,0xFF0000,A:116.37359,39.92437&key=YOUR_AMAP_KEY&size=350*168"; //高德静态图接口
        viewBinding.webView.loadUrl(mapUrl);
        // The settings extension can be null, so it is checked first. Any Throwable from enabling
        // cutout drawing is printed, and the page load already started above goes on.
        if (viewBinding.webView.getSettingsExtension() != null) {
            try {
                viewBinding.webView.getSettingsExtension().setDisplayCutoutEnable(true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected ActivityPositionInfoBinding getViewBinding() {
        // attachToRoot true places this layout inside the base container from baseBinding, so that
        // base layout must already be inflated when this runs.
        return ActivityPositionInfoBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }


    @Override
    public void setListener() {

    }


    private void setMessageTextView() {
        try {
            // Text folds after ten lines and shows the expand label in orange, with folding left
            // enabled. Any exception is printed, and the text view keeps its default display.
            viewBinding.messageText.setFoldLine(10);
            viewBinding.messageText.setEllipsize("");
            viewBinding.messageText.setUnfoldText("查看更多");
            viewBinding.messageText.setFoldText("");
            viewBinding.messageText.setFoldColor(Color.parseColor("#FF7A33"));
            viewBinding.messageText.setForbidFold(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCompanyDialog() {
        // Uses mContext from the base class. The layout is inflated without a parent, so its root
        // layout params are dropped and the dialog window sizes it.
        Dialog dialog = new Dialog(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_company_info, null);
        dialog.setContentView(dialogView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(dialogView);
        // Color 0 is fully transparent, which removes the default window background so only the
        // layout's own shape shows around the content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0)); //去除dialog周围白点
        dialog.show();

        // The close button is found on the inflated dialogView, which already holds the dialog's
        // content, and it dismisses the dialog.
        ImageView close = dialogView.findViewById(R.id.close_Image);
        close.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }
        });
    }
}
