/* Stand-in for the Qingniu scale SDK (device not available here): listening to a broadcast scale,
   made with the stand-in scale (QNStandIn). */
package com.qingniu.scale.measure.broadcast;

import android.content.Context;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;
import com.qn.device.out.QNStandIn;

public class ScaleBroadcastService {
    public static void start(Context context, BleScale scale, BleUser user, boolean enhanceBroadcast) {
        QNStandIn.connect(context, scale.getMac());
    }

    public static void stop(Context context) {
        QNStandIn.disconnect(context);
    }
}
