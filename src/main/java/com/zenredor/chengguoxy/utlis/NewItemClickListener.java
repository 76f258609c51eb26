/*
 * Throttles item clicks per listener instance. onItemClick forwards to onSingleClick only when at
 * least MIN_CLICK_DELAY_TIME ms of elapsedRealtime have passed since the last forwarded click,
 * whatever the position.
 */
package com.zenredor.chengguoxy.utlis;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 列表条目防重复点击
 */
public abstract class NewItemClickListener implements OnItemClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    // 第一次点击总能通过
    private long mLastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            // Only accepted clicks move the window. With clicks at 600, 1200 and 1700 ms, the
            // click at 1200 is dropped and the click at 1700 passes, since 1700-600 = 1100.
            mLastClickTime = now;
            onSingleClick(adapter, view, position);
        }
    }

    protected abstract void onSingleClick(BaseQuickAdapter adapter, View view, int position);
}
