/* Stand-in for the Qingniu scale SDK (device not available here): lengths from a tape ruler. */
package com.qn.device.listener;

import com.qn.device.out.QNBleRulerDevice;

public interface QNBleRulerListener {
    void onGetReceiveRealTimeData(QNBleRulerDevice device, double length);
}
