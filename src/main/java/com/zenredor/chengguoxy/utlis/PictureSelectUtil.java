package com.zenredor.chengguoxy.utlis;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;

/**
 * 拍照 / 相册选图。结果由内部的无界面 Fragment 接收，调用方无需覆写 onActivityResult。
 * 拍照需要 CAMERA 权限，这里自己申请；照片经 FileProvider（authority = 包名 + ".fileprovider"，
 * 路径见 res/xml/file_paths.xml）写到 cache/camera/。
 */
public class PictureSelectUtil {

    private static final String TAG = "PictureSelectUtil";

    private final FragmentManager fragmentManager;
    /**
     * Stays false until camera() is called, so select opens the gallery by default.
     */
    private boolean camera;
    private OnCallback callback;

    private PictureSelectUtil(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static PictureSelectUtil with(FragmentActivity activity) {
        return new PictureSelectUtil(activity.getSupportFragmentManager());
    }

    /**
     * The child manager ties the helper fragment to this fragment's lifecycle rather than the
     * activity's.
     */
    public static PictureSelectUtil with(Fragment fragment) {
        return new PictureSelectUtil(fragment.getChildFragmentManager());
    }

    /**
     * 拍照
     */
    public PictureSelectUtil camera() {
        camera = true;
        return this;
    }

    /**
     * 相册
     */
    public PictureSelectUtil gallery() {
        camera = false;
        return this;
    }

    public PictureSelectUtil setCallback(OnCallback callback) {
        this.callback = callback;
        return this;
    }

    public void select() {
        SelectFragment fragment = (SelectFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new SelectFragment();
            // commitNow attaches the fragment synchronously, so requireContext inside camera() or
            // gallery() works on the following lines.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        // The fragment is shared per FragmentManager, so each select replaces the callback left by
        // the previous one.
        fragment.callback = callback;
        if (camera) {
            fragment.camera();
        } else {
            fragment.gallery();
        }
    }

    public interface OnCallback {
        void onCallback(Uri uri);
    }

    /**
     * 无界面 Fragment：申请权限、启动相机/相册并接收结果
     */
    public static class SelectFragment extends Fragment {

        private OnCallback callback;
        private File photoFile;

        /**
         * Launchers are registered in field initializers, that is, when the fragment is
         * constructed. This meets the rule that registration must happen before the fragment is
         * created.
         */
        private final ActivityResultLauncher<String> permissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                    if (granted) {
                        takePicture();
                    } else {
                        ToastCustom.showMessageToast("请在设置中允许使用相机");
                    }
                });

        private final ActivityResultLauncher<Uri> cameraLauncher =
                registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
                    if (success && photoFile != null && photoFile.length() > 0) {
                        deliver(Uri.fromFile(photoFile));
                    }
                });

        private final ActivityResultLauncher<String> galleryLauncher =
                registerForActivityResult(new ActivityResultContracts.GetContent(), this::deliver);

        void camera() {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA);
            }
        }

        void gallery() {
            galleryLauncher.launch("image/*");
        }

        private void takePicture() {
            Context context = requireContext();
            File dir = new File(context.getCacheDir(), "camera");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                ToastCustom.showErrorToast("无法保存照片");
                return;
            }
            // The file is named by timestamp, so each shot gets its own path unless two are taken
            // within the same millisecond.
            photoFile = new File(dir, TimeUtils.getTimeAndHorstSring());
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile);
            cameraLauncher.launch(uri);
        }

        private void deliver(Uri uri) {
            if (uri != null && callback != null) {
                callback.onCallback(uri);
            }
        }
    }
}
