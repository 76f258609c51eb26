/*
 * Builds a settings Intent for this package that depends on the API level, then starts it.
 */
package com.zenredor.chengguoxy.utlis;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 跳转系统设置
 */
public class SettingUtil {

    /**
     * 打开本应用的通知设置（8.0 以下打开应用详情页）；可用 Application 的 Context 调用
     */
    public static void requestNotify(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // EXTRA_APP_PACKAGE selects which app's notification page opens.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // This flag is required when the Context is not an Activity, such as the Application
        // Context this method accepts; with an Activity it does no harm.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
