/*
 * Static helpers that convert dp to pixels and read the display width in pixels.
 */
package com.zenredor.chengguoxy.feature.internship.worktags;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

public class WorkTagsUtlis {

    /**
     * dp转px
     *
     * @param context context
     * @param dpValue dp
     * @return px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: at
        // density 1.5, 15 dp gives 22.5 + 0.5 = 23.0, so 23 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕宽度, 当屏幕信息为null时返回-1
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }

        Point point = new Point();
        // From API 17, getRealSize reports the full display including system bars. Older versions
        // fall back to getSize, which leaves out decor areas such as the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }

        return point.x;
    }

}
