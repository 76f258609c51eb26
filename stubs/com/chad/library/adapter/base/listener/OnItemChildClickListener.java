// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x's OnItemChildClickListener (not served by any registry here).
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Called when a child view registered with addChildClickViewIds is tapped; view is that child,
 * position the row's index in the adapter's data (headers not counted).
 */
public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
