/* Stand-in for the Qingniu scale SDK (device not available here): turns the scan broadcasts of
   BleScanService into the app's QNBleDeviceDiscoveryListener calls. */
package sdk.internal.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import com.qingniu.qnble.scanner.BleScanService;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNStandIn;

public class BleScanner extends BroadcastReceiver {
    private QNBleDeviceDiscoveryListener listener;
    private final Handler handler;
    private final Context context;

    public BleScanner(QNBleDeviceDiscoveryListener listener, Handler handler, Context context) {
        this.listener = listener;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case "action_start_scan":
                listener.onStartScan();
                break;
            case "action_stop_scan":
                listener.onStopScan();
                break;
            case "action_scan_fail":
                listener.onScanFail(intent.getIntExtra(QNStandIn.EXTRA_CODE, 0));
                break;
            case "action_device_appear":
                QNBleDevice device = new QNBleDevice().buildData(intent.getStringExtra(QNStandIn.EXTRA_MAC), intent.getStringExtra(QNStandIn.EXTRA_NAME));
                device.setRssi(intent.getIntExtra(QNStandIn.EXTRA_RSSI, 0));
                listener.onDeviceDiscover(device);
                break;
        }
    }

    public void stopScan() {
        BleScanService.stopScan(context);
    }

    /** The listener is dropped; later broadcasts are ignored. */
    public void release() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
