/* Stand-in for the Qingniu scale SDK (device not available here): passes a kitchen scale's weights
   to the app's listener. */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.qn.device.listener.QNBleKitchenDataListener;

class KitchenDataReceiver extends BroadcastReceiver {
    private final QNBleKitchenDataListener listener;
    private QNBleKitchenDevice device;

    KitchenDataReceiver(QNBleKitchenDataListener listener) {
        this.listener = listener;
    }

    void setDevice(QNBleKitchenDevice device) {
        this.device = device;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.qingniu.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA".equals(intent.getAction()) && device != null) {
            listener.onGetBleKitchenWeight(device, intent.getDoubleExtra(QNStandIn.EXTRA_WEIGHT, 0));
        }
    }
}
