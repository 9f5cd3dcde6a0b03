/* Stand-in for the Qingniu scale SDK (device not available here): firmware update events of a VA scale. */
package com.qingniu.scale.ota.jieli;

import com.qingniu.scale.model.BleScale;

public interface OtaListener {
    void onOtaStart(BleScale scale);

    void onOtaFail(BleScale scale, int errorCode);

    void onOtaProgress(BleScale scale, int progress, JieLiOtaStep step);

    void onOtaUpgrading(BleScale scale);

    void onOtaEnd(BleScale scale);
}
