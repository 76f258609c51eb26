// Stand-in for Aliyun one-click login's AbstractPnsViewDelegate (com.mobile.auth.gatewayauth.ui, not served
// here): the hook for a custom view on the carrier's auth page. The stand-in shows no auth page, so it is
// never called.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
