// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x's OnItemClickListener (not served by any registry here).
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Called with the tapped row's index in the adapter's data (headers not counted). */
public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
