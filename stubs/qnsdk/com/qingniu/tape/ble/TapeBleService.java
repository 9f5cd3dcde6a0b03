/* Stand-in for the Qingniu scale SDK (device not available here): connection to a tape ruler, made
   with the stand-in device (QNStandIn). */
package com.qingniu.tape.ble;

import android.content.Context;
import com.qingniu.tape.model.TapeUser;
import com.qn.device.out.QNStandIn;

public class TapeBleService {
    public static void start(Context context, TapeUser user) {
        QNStandIn.connect(context, user.getMac());
    }

    public static void stop(Context context) {
        QNStandIn.disconnect(context);
    }
}
