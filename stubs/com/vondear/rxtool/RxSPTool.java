// Stand-in for RxTool's RxSPTool (not served by any registry here): string values in
// SharedPreferences, each key in its own preferences file named after the key (jobs.md 0.2).
// getString gives "" for a missing key.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPTool {

    private static SharedPreferences prefs(Context context, String key) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context, key).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context, key).getString(key, "");
    }

    /** Same storage as putString; read back with getString. */
    public static void putContent(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void remove(Context context, String key) {
        prefs(context, key).edit().remove(key).apply();
    }
}
