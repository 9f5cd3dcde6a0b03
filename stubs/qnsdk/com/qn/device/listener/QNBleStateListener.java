/* Stand-in for the Qingniu scale SDK (device not available here): the phone's Bluetooth switching on/off. */
package com.qn.device.listener;

import com.qn.device.constant.QNBLEState;

public interface QNBleStateListener {
    void onBleSystemState(QNBLEState state);
}
