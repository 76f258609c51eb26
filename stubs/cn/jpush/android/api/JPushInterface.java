// Stand-in for JPush's JPushInterface (cn.jpush.android.api; the real one registers with JPush's servers):
// the registration id is the device's ANDROID_ID, so it stays the same across starts.
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
