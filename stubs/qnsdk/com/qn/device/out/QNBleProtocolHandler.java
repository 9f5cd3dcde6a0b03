/* Stand-in for the Qingniu scale SDK (device not available here): the scale protocol for an app that
   runs its own Bluetooth connection; it holds what QNBleApi.buildProtocolHandler prepared. */
package com.qn.device.out;

import android.content.Context;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;
import com.qn.device.listener.QNBleProtocolDelegate;

public class QNBleProtocolHandler {
    private final BleScale scale;
    private final BleUser user;
    private final QNBleDevice device;
    private final QNBleProtocolDelegate delegate;
    private final Context context;

    QNBleProtocolHandler(BleScale scale, BleUser user, QNBleDevice device, QNBleProtocolDelegate delegate, Context context) {
        this.scale = scale;
        this.user = user;
        this.device = device;
        this.delegate = delegate;
        this.context = context;
    }
}
