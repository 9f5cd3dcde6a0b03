/* Stand-in for JPush's JCommonService (JPush not available here): the service the app declares
   (with the action cn.jiguang.user.service.action) for the push connection; JPushInterface.init starts
   it. There is no push server here, so it holds no connection. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class JCommonService extends Service {
    public static final String ACTION = "cn.jiguang.user.service.action";

    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
