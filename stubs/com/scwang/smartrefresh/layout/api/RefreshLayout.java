// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served by any registry here): the type
// the refresh/load-more callbacks receive. The app's callbacks call nothing on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
