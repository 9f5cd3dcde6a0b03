/* Stand-in for the Qingniu scale SDK (device not available here): connection to a kitchen scale,
   made with the stand-in scale (QNStandIn). */
package com.qingniu.scale.measure.ble;

import android.content.Context;
import com.qingniu.scale.model.BleScale;
import com.qn.device.out.QNStandIn;

public class ScaleFoodietManager {
    private static ScaleFoodietManager instance;
    private final Context context;

    private ScaleFoodietManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScaleFoodietManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScaleFoodietManager(context);
        }
        return instance;
    }

    public void startConnect(BleScale scale) {
        QNStandIn.connect(context, scale.getMac());
    }

    public void stopConnect() {
        QNStandIn.disconnect(context);
    }
}
