/*
 * Receives JPush's results for tag, tag-check, alias and mobile-number operations. Each override
 * logs the message at error level under the JIGUANG tag, then hands it to the superclass
 * unchanged.
 */
package com.zenredor.chengguoxy.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 自定义JPush message 接收器,包括操作tag/alias的结果返回(仅仅包含tag/alias新接口部分)
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The logged text comes from JPushMessage's own string form through concatenation.
        Log.e("JIGUANG", "onTagOperatorResult->" + jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("JIGUANG", "onCheckTagOperatorResult->" + jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("JIGUANG", "onAliasOperatorResult->" + jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("JIGUANG", "onMobileNumberOperatorResult->" + jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }


}
