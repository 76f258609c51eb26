// Stand-in for hjq Toast (com.hjq.toast, not served by any registry here): shows an android.widget.Toast on
// the main thread from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(final CharSequence text) {
        MAIN.post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
    }
}
