/*
 * Subclasses JPush's JCommonService without adding or changing any behaviour.
 */
package com.zenredor.chengguoxy.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
    public PushService() {
        super();
    }


}
