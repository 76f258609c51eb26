// Stand-in for JPush's JPushInterface (cn.jpush.android.api; the real one connects to JPush's servers):
// init starts the app's JCommonService, which JPush finds by the action cn.jiguang.user.service.action;
// the registration id is the device's ANDROID_ID, so it stays the same across starts.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class JPushInterface {

    public static void init(Context context) {
        context.startService(new Intent("cn.jiguang.user.service.action").setPackage(context.getPackageName()));
    }

    public static String getRegistrationID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
