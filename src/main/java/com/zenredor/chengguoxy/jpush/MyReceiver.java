/*
 * Handles JPush broadcast intents by action. It logs registration IDs, custom messages,
 * notification arrivals, rich-push callbacks and connection changes, and when a notification is
 * tapped it opens HomeActivity with an index taken from the push extras. printBundle renders every
 * extra as text for the logs, and getRegistrationID is a static helper that reads the device's
 * push ID. Any exception in onReceive is caught and dropped, so a malformed broadcast ends the
 * call without effect.
 */
package com.zenredor.chengguoxy.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.Logger;

import com.zenredor.chengguoxy.feature.home.HomeActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs twice per broadcast, once for each log line; it reads
            // bundle.keySet(), so a broadcast with no extras throws here and the outer catch ends
            // the call.
            Log.e("debug", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String rId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + rId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // processCustomMessage has an empty body, so custom messages are only logged.
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // Default index, used when the extras carry no usable JSON.
                String type = "1";
                for (String key : bundle.keySet()) {
                    if (key.equals("cn.jpush.android.EXTRA")) {
                        if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                            continue;
                        }
                        try {
                            JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                            Iterator<String> it = json.keys();

                            // Every key overwrites type, so it ends as the value of the last key
                            // the iterator yields; for EXTRA {"index":"3"} the HomeActivity extra
                            // "index" becomes "3". optString turns a non-string JSON value into
                            // its text.
                            while (it.hasNext()) {
                                String myKey = it.next();
                                type = json.optString(myKey);
                                Log.e("debug", "json.optString(myKey)=" + json.optString(myKey));
                            }

                        } catch (JSONException e) {
                            // A parse failure leaves type at the default "1".
                            Logger.e(TAG, "Get message extra JSON error!");
                        }

                    }
                }
                //打开自定义的Activity
                Intent i = new Intent(context, HomeActivity.class);
                // All push extras are copied first, then index is added, replacing any bundle
                // entry of that name.
                i.putExtras(bundle);
                i.putExtra("index", type);
                // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP
                // brings an existing HomeActivity in the task forward and closes the activities
                // above it.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Two JPush keys are read with typed getters, since they hold an int and a boolean. EXTRA
        // is parsed as JSON and written one line per pair, so {"a":"1","b":"2"} gives "value: [a -
        // 1]" and "value: [b - 2]". Every other key goes through bundle.get.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA adds no line, only an info log.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, so a parse failure leaves
                    // EXTRA out of the text entirely.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {


    }

    public static String getRegistrationID(Context context) {
        // Queries JPushInterface twice: the first result is printed and the second is returned.
        String id = JPushInterface.getRegistrationID(context);
        System.out.println(id);
        return JPushInterface.getRegistrationID(context);
    }
}
