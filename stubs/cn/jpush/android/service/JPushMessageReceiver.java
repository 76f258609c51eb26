// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service, not served here): a
// BroadcastReceiver for the action "cn.jpush.android.intent.RECEIVE_MESSAGE". The extra "operation"
// ("tag", "check_tag", "alias" or "mobile_number") picks the callback; "sequence", "errorCode", "alias",
// "tags" (String[]), "checkTag", "tagCheckStateResult" and "mobileNumber" fill the JPushMessage. The
// callbacks do nothing themselves; subclasses override them.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JPushMessage message = new JPushMessage(
                intent.getIntExtra("sequence", 0),
                intent.getIntExtra("errorCode", 0),
                intent.getStringExtra("alias"),
                intent.getStringArrayExtra("tags"),
                intent.getStringExtra("checkTag"),
                intent.getBooleanExtra("tagCheckStateResult", false),
                intent.getStringExtra("mobileNumber"));
        String operation = intent.getStringExtra("operation");
        if ("tag".equals(operation)) {
            onTagOperatorResult(context, message);
        } else if ("check_tag".equals(operation)) {
            onCheckTagOperatorResult(context, message);
        } else if ("alias".equals(operation)) {
            onAliasOperatorResult(context, message);
        } else if ("mobile_number".equals(operation)) {
            onMobileNumberOperatorResult(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }
}
