// Stand-in for Aliyun one-click login's TokenResultListener (com.mobile.auth.gatewayauth, not served here):
// receives the token result JSON on the main thread.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
