/* Stand-in for the Qingniu scale SDK (device not available here): passes a scale's own events
   (serial number, battery, Bluetooth version) to the app's QNScaleDataListener. */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.qn.device.listener.QNScaleDataListener;

class ScaleEventReceiver extends BroadcastReceiver {
    static final String EXTRA_VALUE = "extra_value";

    private QNBleDevice device;
    private QNUser user;
    private final QNScaleDataListener listener;

    ScaleEventReceiver(QNBleDevice device, QNUser user, QNScaleDataListener listener) {
        this.device = device;
        this.user = user;
        this.listener = listener;
    }

    void setDevice(QNBleDevice device) {
        this.device = device;
    }

    void setUser(QNUser user) {
        this.user = user;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case "com.qingniu.scale.constant.BROADCAST_GET_SN":
                listener.readSnComplete(device, intent.getStringExtra(EXTRA_VALUE));
                break;
            case "com.qingniu.scale.constant.EVENT_SCALE_BATTERY_NEW":
                listener.onGetElectric(device, intent.getIntExtra(EXTRA_VALUE, 0));
                break;
            case "com.qingniu.scale.constant.BROADCAST_GET_VA_SCALE_BLEVERSION":
                listener.onGetBleVer(device, intent.getIntExtra(EXTRA_VALUE, 0));
                break;
        }
    }
}
