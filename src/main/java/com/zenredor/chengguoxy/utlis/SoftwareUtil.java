/*
 * Checks whether a package is installed by asking PackageManager for its info. The two fixed
 * package names are also used by ShareUtils.
 */
package com.zenredor.chengguoxy.utlis;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 是否安装了某个应用（API 30 起需在清单的 queries 里声明这些包名）
 */
public class SoftwareUtil {

    public static final String WEIXIN_PACKAGE = "com.tencent.mm";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, WEIXIN_PACKAGE);
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Only the outcome of the lookup matters. Flags 0 request no extra data, and
            // NameNotFoundException is the only failure mapped to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
