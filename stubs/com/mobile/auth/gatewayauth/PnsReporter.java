// Stand-in for Aliyun one-click login's PnsReporter (com.mobile.auth.gatewayauth, not served here): the
// logging switch; when on, PhoneNumberAuthHelper logs its steps to android.util.Log.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
