/* Stand-in for the Qingniu scale SDK (device not available here): passes firmware update broadcasts
   to the app's QNBleOTAListener. */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.qn.device.listener.QNBleOTAListener;

class OTAEventReceiver extends BroadcastReceiver {
    static final String EXTRA_VALUE = "extra_value";

    private final QNBleOTAListener listener;
    private QNBleDevice device;

    OTAEventReceiver(QNBleOTAListener listener) {
        this.listener = listener;
    }

    QNBleOTAListener getListener() {
        return listener;
    }

    void setDevice(QNBleDevice device) {
        this.device = device;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case "action_ota_start":
                listener.onOTAStart(device);
                break;
            case "action_ota_upgrading":
                listener.onOTAUpgrading(device);
                break;
            case "action_ota_completed":
                listener.onOTACompleted(device);
                break;
            case "action_ota_failed":
            case "com.qingniu.ble.BROADCAST_ERROR":
                listener.onOTAFailed(device, intent.getIntExtra(QNStandIn.EXTRA_CODE, 0));
                break;
            case "action_ota_progress":
                listener.onOTAProgress(device, intent.getIntExtra(EXTRA_VALUE, 0), 1);
                break;
        }
    }
}
