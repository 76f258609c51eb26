/*
 * Subclasses put their action in onSingleClick; each listener instance keeps its own timestamp, so
 * views sharing one instance share one gate.
 */
package com.zenredor.chengguoxy.utlis;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：距上次有效点击不足 MIN_CLICK_DELAY_TIME 的点击被丢弃
 */
public abstract class CustomClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    // 第一次点击总能通过
    private long mLastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Dropped clicks don't move the timestamp: of clicks at 5000, 5600 and 6000 ms, the first
        // and third run.
        if (now - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = now;
            onSingleClick();
        }
    }

    protected abstract void onSingleClick();
}
