// Stand-in for Aliyun one-click login's AuthRegisterXmlConfig (com.mobile.auth.gatewayauth, not served
// here): a custom layout for the auth page and its delegate. No auth page is shown, so both are dropped.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {

    public static class Builder {

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig();
        }
    }
}
