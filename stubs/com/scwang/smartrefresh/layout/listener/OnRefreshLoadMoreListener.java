// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (not served by any registry here):
// called on the main thread when a pull-down starts a refresh or a pull-up starts a load-more.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
