// Stand-in for JPush's JCommonService (cn.jpush.android.service; the real one hosts JPush's long
// connection): a plain Service with no work of its own and no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
