/*
 * Reports, through NotificationManagerCompat, whether the system currently lets this app post
 * notifications.
 */
package com.zenredor.chengguoxy.utlis;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationUtil {

    /**
     * 本应用的通知是否开启
     */
    public static boolean isNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
