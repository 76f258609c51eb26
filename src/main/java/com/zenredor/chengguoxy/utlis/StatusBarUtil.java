/*
 * Sets the status bar background from a color resource, and switches its icons to dark or lets
 * content draw underneath, through window flags and decor-view system UI flags.
 */
package com.zenredor.chengguoxy.utlis;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色与字体颜色
 */
public class StatusBarUtil {

    /**
     * @param colorResId 颜色资源 id（如 R.color.white），不是颜色值
     */
    public static void setStatusBarColor(Activity activity, int colorResId) {
        Window window = activity.getWindow();
        // A translucent status bar draws its own tint, and setStatusBarColor only takes effect
        // with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so both flag changes come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    /**
     * @param dark         true：深色字体和图标（6.0 起）
     * @param isFullScreen true：内容延伸到状态栏下面
     */
    public static void setLightStatusBar(Activity activity, boolean dark, boolean isFullScreen) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Starts from the current flags so unrelated ones survive. Flags are only ever added, so
        // passing false does not undo an earlier true.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (isFullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
