/* Stand-in for the Qingniu scale SDK (device not available here): the scan. It finds the scale a run
   set with QNStandIn.setDevice and reports start, device and stop as the broadcasts BleScanner takes. */
package com.qingniu.qnble.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.qingniu.qnble.utils.BleUtils;
import com.qn.device.out.QNConfig;
import com.qn.device.out.QNStandIn;
import sdk.internal.core.config.SdkConfigManager;

/**
 * The scan is simulated. With Bluetooth on, it broadcasts a scan start and then one device-appear
 * for the scale set in QNStandIn. When the config duration is positive, it also schedules a
 * delayed stopScan, keeping only the latest pending stop.
 */
public class BleScanService {
    /** Bluetooth off; the app shows "蓝牙未开启" for it. */
    public static final int SCAN_FAIL_BLUETOOTH_CLOSED = 1101;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static boolean scanning;
    private static final Runnable[] pendingStop = new Runnable[1];

    public static void startScan(Context context, String scanId, boolean notCheckGPS) {
        final Context app = context.getApplicationContext();
        if (!BleUtils.isEnable(app)) {
            send(app, new Intent("action_scan_fail").putExtra(QNStandIn.EXTRA_CODE, SCAN_FAIL_BLUETOOTH_CLOSED));
            return;
        }
        scanning = true;
        send(app, new Intent("action_start_scan"));
        if (QNStandIn.getDeviceMac() != null) {
            send(app, new Intent("action_device_appear")
                    .putExtra(QNStandIn.EXTRA_MAC, QNStandIn.getDeviceMac())
                    .putExtra(QNStandIn.EXTRA_NAME, QNStandIn.getDeviceName())
                    .putExtra(QNStandIn.EXTRA_RSSI, QNStandIn.getDeviceRssi()));
        }
        QNConfig config = SdkConfigManager.getInstance().getConfig();
        if (config != null && config.getDuration() > 0) {
            if (pendingStop[0] != null) {
                HANDLER.removeCallbacks(pendingStop[0]);
            }
            pendingStop[0] = () -> stopScan(app);
            HANDLER.postDelayed(pendingStop[0], config.getDuration());
        }
    }

    public static void stopScan(Context context) {
        if (pendingStop[0] != null) {
            HANDLER.removeCallbacks(pendingStop[0]);
            pendingStop[0] = null;
        }
        if (scanning) {
            scanning = false;
            send(context.getApplicationContext(), new Intent("action_stop_scan"));
        }
    }

    private static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
