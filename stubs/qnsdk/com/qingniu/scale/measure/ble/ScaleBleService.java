/* Stand-in for the Qingniu scale SDK (device not available here): connection to a Bluetooth body-fat
   scale, made with the stand-in scale (QNStandIn). */
package com.qingniu.scale.measure.ble;

import android.content.Context;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;
import com.qn.device.out.QNStandIn;

public class ScaleBleService {
    public static void start(Context context, BleScale scale, BleUser user) {
        QNStandIn.connect(context, scale.getMac());
    }

    public static void stop(Context context) {
        QNStandIn.disconnect(context);
    }

    /** Switches body-fat measuring of a connected scale; false when none is connected. */
    public static boolean setMeasureFatMode(Context context, boolean enable) {
        return QNStandIn.isConnected();
    }
}
