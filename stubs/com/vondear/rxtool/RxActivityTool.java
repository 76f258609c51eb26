// Stand-in for RxTool's RxActivityTool (not served by any registry here): starts an activity in a
// new task that replaces the app's current one, so every other activity goes away. Works with any
// Context, the Application's included.
package com.vondear.rxtool;

import android.content.Context;
import android.content.Intent;

public class RxActivityTool {

    public static void skipActivityAndFinishAll(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
