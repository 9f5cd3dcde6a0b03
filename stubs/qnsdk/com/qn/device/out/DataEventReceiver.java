/* Stand-in for the Qingniu scale SDK (device not available here): passes the scale's state, live
   weight and finished measurement (QNStandIn's broadcasts) to the app's QNScaleDataListener. */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.qingniu.scale.model.BleScaleData;
import com.qn.device.listener.QNScaleDataListener;

class DataEventReceiver extends BroadcastReceiver {
    private QNBleDevice device;
    private QNUser user;
    private final QNScaleDataListener listener;

    DataEventReceiver(QNBleDevice device, QNUser user, QNScaleDataListener listener) {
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

    QNScaleDataListener getListener() {
        return listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        // Only these three broadcasts reach the listener here; stored data, battery, SN and other
        // callbacks never fire, unlike the SDK, which calls them when a scale reports them.
        switch (intent.getAction()) {
            case "com.qingniu.ble.BROADCAST_CONNECTION_STATE":
                listener.onScaleStateChange(device, intent.getIntExtra(QNStandIn.EXTRA_STATE, QNStandIn.STATE_DISCONNECTED));
                break;
            case "com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT":
                listener.onGetUnsteadyWeight(device, intent.getDoubleExtra(QNStandIn.EXTRA_WEIGHT, 0));
                break;
            case "com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA":
                QNScaleData data = new QNScaleData();
                data.convertData(device, (BleScaleData) intent.getSerializableExtra(QNStandIn.EXTRA_SCALE_DATA), user);
                listener.onGetScaleData(device, data);
                break;
        }
    }
}
