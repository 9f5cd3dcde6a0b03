/* Stand-in for the Qingniu scale SDK (device not available here): weights from a kitchen scale. */
package com.qn.device.listener;

import com.qn.device.out.QNBleKitchenDevice;

public interface QNBleKitchenDataListener {
    void onGetBleKitchenWeight(QNBleKitchenDevice device, double weight);
}
