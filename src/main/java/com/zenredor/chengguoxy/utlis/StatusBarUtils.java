/*
 * Shortcut to StatusBarUtil.setLightStatusBar with dark icons and no full-screen layout; it does
 * nothing below API 23.
 */
package com.zenredor.chengguoxy.utlis;

import android.app.Activity;

/**
 * 状态栏深色字体模式
 */
public class StatusBarUtils {

    /**
     * 状态栏字体和图标改为深色（6.0 起）
     */
    public static void StatusBarLightMode(Activity activity) {
        StatusBarUtil.setLightStatusBar(activity, true, false);
    }
}
