/* Stand-in for JPush's JPushInterface (JPush not available here): init starts the app's push service
   (the one declared for JCommonService.ACTION); the registration id is the one a run sets
   (JPushInterface.setRegistrationID), "" before init or when none is set. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;
import cn.jpush.android.service.JCommonService;
import java.util.List;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debugMode;
    private static boolean initialized;
    private static String registrationId = "";

    /** The id the push server would give this install. */
    public static void setRegistrationID(String id) {
        registrationId = id == null ? "" : id;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        Intent intent = new Intent(JCommonService.ACTION).setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 0);
        if (!services.isEmpty()) {
            intent.setClassName(app, services.get(0).serviceInfo.name);
            app.startService(intent);
        } else if (debugMode) {
            Log.w(TAG, "no service declared for " + JCommonService.ACTION);
        }
        initialized = true;
    }

    public static String getRegistrationID(Context context) {
        return initialized ? registrationId : "";
    }
}
