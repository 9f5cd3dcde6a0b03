/* Stand-in for the Qingniu scale SDK (device not available here): what the scale measures and reports. */
package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNScaleStoreData;
import java.util.List;

public interface QNScaleDataListener {
    void onGetUnsteadyWeight(QNBleDevice device, double weight);

    void onGetScaleData(QNBleDevice device, QNScaleData data);

    void onGetStoredScale(QNBleDevice device, List<QNScaleStoreData> storedDataList);

    void onGetElectric(QNBleDevice device, int electric);

    void onGetBatteryLevel(QNBleDevice device, int level, boolean isLowBattery);

    void onScaleStateChange(QNBleDevice device, int status);

    void onScaleEventChange(QNBleDevice device, int scaleEvent);

    void readSnComplete(QNBleDevice device, String sn);

    void onGetBleVer(QNBleDevice device, int bleVer);
}
