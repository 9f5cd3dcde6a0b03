/* Stand-in for the Qingniu scale SDK (device not available here): connection to a height-and-weight
   station, made with the stand-in scale (QNStandIn). */
package com.qingniu.heightscale.ble;

import android.content.Context;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;
import com.qn.device.out.QNStandIn;

public class HeightScaleBleService {
    public static void start(Context context, BleScale scale, BleUser user) {
        QNStandIn.connect(context, scale.getMac());
    }

    public static void stop(Context context) {
        QNStandIn.disconnect(context);
    }
}
