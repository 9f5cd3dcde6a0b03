/* Stand-in for the Qingniu scale SDK (device not available here): whether the init file authorises a
   scanned scale: any scale when it lists no models, otherwise one whose advertised name is listed. */
package com.qn.device.util;

import com.qingniu.qnble.scanner.ScanResult;
import com.qn.device.bean.FileData;

public class ScanResultFilter {
    public static boolean isAllowed(ScanResult result) {
        if (DebugState.modelsList.isEmpty()) {
            return true;
        }
        String name = result.getScanRecord().getDeviceName();
        for (FileData.ModelsBean model : DebugState.modelsList) {
            if (model.getInternalModel().equals(name) || model.getModel().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
