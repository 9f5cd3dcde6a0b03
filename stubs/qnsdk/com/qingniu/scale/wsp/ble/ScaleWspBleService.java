/* Stand-in for the Qingniu scale SDK (device not available here): connection to an (older) WSP user
   scale, made with the stand-in scale (QNStandIn). Commands succeed while the scale is connected. */
package com.qingniu.scale.wsp.ble;

import android.content.Context;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;
import com.qn.device.out.QNStandIn;
import java.util.List;

public class ScaleWspBleService {
    public static void start(Context context, BleScale scale, BleUser user) {
        QNStandIn.connect(context, scale.getMac());
    }

    public static void stop(Context context) {
        QNStandIn.disconnect(context);
    }

    public static boolean deleteUser(Context context, List<Integer> users) {
        return QNStandIn.isConnected();
    }

    public static boolean identifyWeight(Context context, double weight) {
        return QNStandIn.isConnected();
    }

    public static boolean reset(Context context) {
        return QNStandIn.isConnected();
    }

    public static boolean setFatMeasurementSwitch(Context context, boolean enable, boolean isFitCrowd) {
        return QNStandIn.isConnected();
    }
}
