/* Stand-in for the Qingniu scale SDK (device not available here): turns the scale's connection
   broadcasts into the app's QNBleConnectionChangeListener calls for the device being connected. */
package sdk.internal.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNStandIn;
import com.qn.device.out.QNWiFiConfig;

public class BleEventReceiver extends BroadcastReceiver {
    private QNBleConnectionChangeListener listener;
    private QNBleDevice device;
    private QNWiFiConfig wiFiConfig;

    public void setConnectionChangeListener(QNBleConnectionChangeListener listener) {
        this.listener = listener;
    }

    public QNBleConnectionChangeListener getConnectionChangeListener() {
        return listener;
    }

    public void setDevice(QNBleDevice device) {
        this.device = device;
    }

    public QNWiFiConfig getWiFiConfig() {
        return wiFiConfig;
    }

    public void setWiFiConfig(QNWiFiConfig wiFiConfig) {
        this.wiFiConfig = wiFiConfig;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || device == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case "com.qingniu.ble.BROADCAST_CONNECTION_STATE":
                switch (intent.getIntExtra(QNStandIn.EXTRA_STATE, QNStandIn.STATE_DISCONNECTED)) {
                    case QNStandIn.STATE_CONNECTING:
                        listener.onConnecting(device);
                        break;
                    case QNStandIn.STATE_CONNECTED:
                        listener.onConnected(device);
                        break;
                    case QNStandIn.STATE_DISCONNECTING:
                        listener.onDisconnecting(device);
                        break;
                    default:
                        listener.onDisconnected(device);
                }
                break;
            case "com.qingniu.ble.BROADCAST_SERVICES_DISCOVERED":
                listener.onServiceSearchComplete(device);
                break;
            case "com.qingniu.ble.BROADCAST_ON_START_INTERACTING":
                listener.onStartInteracting(device);
                break;
            case "com.qingniu.ble.BROADCAST_ERROR":
            case "com.qingniu.ble.BROADCAST_CONNECT_OUTTIME":
                listener.onConnectError(device, intent.getIntExtra(QNStandIn.EXTRA_CODE, 0));
                break;
        }
    }
}
