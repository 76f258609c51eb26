/*
 * Displays one internship file given by the "Url" and "filename" extras and offers to save or
 * share it. setListener strips the query string and guesses a MIME type from the remaining path.
 * image/png or image/jpeg is loaded straight into the web view; anything else is downloaded with
 * OkGo into the app's external files directory and opened in a FileReaderView placed in root. The
 * top-right button opens a bottom dialog that saves another copy through DownloadUtil, shares the
 * URL to WeChat or QQ, or cancels. The OkGo download is tagged with the activity and cancelled in
 * onDestroy.
 */
package com.zenredor.chengguoxy.feature.internship.requested;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityFiledetalBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.global.MyApplication;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.DownloadUtil;
import com.zenredor.chengguoxy.utlis.ShareUtils;
import com.zenredor.chengguoxy.utlis.SoftwareUtil;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.zenredor.chengguoxy.view.FileReaderView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.net.URLConnection;

public class FiledetalActivity extends BaseActivity<ActivityFiledetalBinding> {

    /**
     * Created on the first successful download and reused for later ones.
     */
    FileReaderView mDocumentReaderView;
    /**
     * Read from the intent in setListener. url keeps its query string for loading, downloading and
     * sharing, while filename only names the copy saved from the dialog.
     */
    private String url, filename;

    @Override
    public void initView(View view) {

        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        viewBinding.navView.tvTitle.setText("实习文件");
        viewBinding.navView.rightTv.setVisibility(View.VISIBLE);
        viewBinding.navView.rightTv.setBackgroundResource(R.mipmap.file_download);
        viewBinding.navView.rightTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                //弹框分享功能下载
                setDialog();
            }
        });
    }

    @Override
    public void setListener() {
        // The "Url" extra must be present, because indexOf is called on it straight away.
        url = getIntent().getStringExtra("Url");
        filename = getIntent().getStringExtra("filename");
        // Example: for ".../a/report.pdf?sig=x" the index points at '?', so realUrl is
        // ".../a/report.pdf". Without a '?', indexOf gives -1 and the whole URL is used.
        int queryIndex = url.indexOf("?");
        System.out.println(queryIndex);
        // 去掉查询参数
        String  realUrl = queryIndex >= 0 ? url.substring(0,queryIndex) : url;
        //获取文件类型
        String fileType = URLConnection.guessContentTypeFromName(realUrl);
        System.out.println(fileType);
        // guessContentTypeFromName goes by the extension of realUrl and returns null for unknown
        // ones, which falls through to the download branch.
        if (fileType != null && (fileType.equals("jpg")||fileType.equals("jpeg")||fileType.equals("image/png")||fileType.equals("image/jpeg"))){
            //图片类型
            viewBinding.webView.setVisibility(View.VISIBLE);
            viewBinding.root.setVisibility(View.GONE);
            // The full URL, query included, is loaded so the request keeps its parameters.
            viewBinding.webView.loadUrl(url);
            viewBinding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {

                }
            });
            // The cutout option is set only when the extension object exists, and any Throwable it
            // raises is just printed so the image still shows.
            if (viewBinding.webView.getSettingsExtension() != null) {
                try {
                    viewBinding.webView.getSettingsExtension().setDisplayCutoutEnable(true);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }else {
            //其他类型文件
            viewBinding.webView.setVisibility(View.GONE);
            viewBinding.root.setVisibility(View.VISIBLE);
            // The local name is the last path segment of realUrl, e.g. "report.pdf" in the example
            // above, so query text never ends up in the file name.
            int indexName = realUrl.lastIndexOf("/");
            String name = realUrl.substring(indexName+1);
            System.out.println(name);
            downLoadFile(url,name);
        }

    }

    @Override
    public void initData() {

    }

    private void downLoadFile(String url, String fileName) {
        // The preview copy goes under chuzhi/download in the app-specific external files
        // directory, named by the caller.
        String path = MyApplication.self.getExternalFilesDir(null) + "/chuzhi/download/";
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(path, fileName) {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        //file 即为文件数据，文件保存在指定目录
                        String pathname = response.body().toString();
                        Log.e("OkGo", "下载成功:" + (pathname));
                        File file = new File(pathname);
                        System.out.println(file);
                        // The reader is shown only if the saved file exists; on first use
                        // addReadView creates it and clears root.
                        if (file.exists()) {
                            if (mDocumentReaderView == null) {
                                addReadView();
                            }
                            mDocumentReaderView.show(pathname);
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        Log.e("OkGo", "下载失败:" + response.body());
                    }
                });
    }

    private void addReadView() {
        mDocumentReaderView = new FileReaderView(this);
        // Clears root first so the reader is its only child.
        viewBinding.root.removeAllViews();
        // The reader fills root in both directions.
        viewBinding.root.addView(mDocumentReaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The download tagged with this screen must not outlive it.
        OkGo.getInstance().cancelTag(this);
    }

    private void setDialog() {
        // Bottom sheet as wide as the screen and as tall as its content. measure(0, 0) passes
        // unspecified specs, so the height is the layout's natural height.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.botton_dialog, null);
        bottomDialog.setContentView(root);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        bottomDialog.show();

        //设置弹框内容
        LinearLayout downgroup1 = root.findViewById(R.id.dowmgroup1);
        downgroup1.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                bottomDialog.dismiss();
                //下载文件，弹框提示
                String savePath = ""; // 文件保存路径
                //外部存储根目录
                savePath = Environment.getExternalStorageDirectory().toString();
                DownloadUtil.get().download(url, savePath, filename, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        Log.e("file path",""+file.toString());
                        System.out.println(file);
                        ToastCustom.showMessageToast("文件保存至"+file.toString());
                    }
                    @Override
                    public void onDownloading(int progress) {
                        Log.e("progress:===",""+progress);
                    }
                    @Override
                    public void onDownloadFailed(Exception e) {
                        e.printStackTrace();
                        ToastCustom.showErrorToast("文件保存失败");
                    }
                });
            }
        });
        LinearLayout downgroup2 = root.findViewById(R.id.dowmgroup2);
        downgroup2.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                bottomDialog.dismiss();
                // Shares the original url rather than a local file, and only when the client app
                // is detected; otherwise a toast reports that it is not installed.
                if (SoftwareUtil.isWeixinAvilible(FiledetalActivity.this)){
                    //分享到微信
                    ShareUtils.shareWeb((Activity) mContext,url,"文件详情","实习文件详情","", R.mipmap.app_logo, SHARE_MEDIA.WEIXIN);
                }else {
                    ToastCustom.showMessageToast("未安装微信");
                }

            }
        });
        LinearLayout downgroup3 = root.findViewById(R.id.dowmgroup3);
        downgroup3.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                bottomDialog.dismiss();
                //分享到QQ
                if (SoftwareUtil.isQQClientAvailable(FiledetalActivity.this)){
                    ShareUtils.shareWeb((Activity) mContext,url,"文件详情","实习文件详情","", R.mipmap.app_logo, SHARE_MEDIA.QQ);
                }else {
                    ToastCustom.showMessageToast("未安装QQ");
                }
            }
        });
        TextView cancel = root.findViewById(R.id.cancel_Text);
        cancel.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                bottomDialog.dismiss();
            }
        });

    }

    @Override
    protected ActivityFiledetalBinding getViewBinding() {
        return ActivityFiledetalBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

}
