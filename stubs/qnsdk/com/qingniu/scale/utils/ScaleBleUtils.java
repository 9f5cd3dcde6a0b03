/* Stand-in for the Qingniu scale SDK (device not available here): recognises the scale in a scan hit.
   The only Qingniu scale here is the stand-in scale (QNStandIn), a Bluetooth body-fat scale (100). */
package com.qingniu.scale.utils;

import com.qingniu.qnble.scanner.ScanResult;
import com.qn.device.out.QNStandIn;

public class ScaleBleUtils {
    public static boolean isQNScale(ScanResult result) {
        return result.getMac().equalsIgnoreCase(QNStandIn.getDeviceMac());
    }

    /** The scale type: 100 for the stand-in scale, 0 for anything else. */
    public static int checkScaleType(ScanResult result) {
        return isQNScale(result) ? 100 : 0;
    }
}
