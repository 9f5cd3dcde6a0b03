/* Stand-in for the Qingniu scale SDK (device not available here): the firmware update in progress. */
package com.qingniu.scale.ota.jieli;

import com.qingniu.scale.model.BleScale;

public class OtaEventUtil {
    public static boolean isInOta;
    private static OtaListener listener;

    public static void setListener(OtaListener otaListener) {
        listener = otaListener;
    }

    /** Ends the update in progress as failed (the connection is being dropped). */
    public static void onOtaFail(BleScale scale) {
        isInOta = false;
        if (listener != null) {
            listener.onOtaFail(scale, -1);
        }
    }
}
