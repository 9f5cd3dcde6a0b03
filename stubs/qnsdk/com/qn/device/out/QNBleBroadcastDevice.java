/* Stand-in for the Qingniu scale SDK (device not available here): a broadcast scale found by a scan. */
package com.qn.device.out;

import android.content.Context;
import com.qingniu.qnble.scanner.ScanResult;

public class QNBleBroadcastDevice {
    private String mac;
    private String name;
    private int rssi;

    public void buildData(Context context, ScanResult result) {
        this.mac = result.getMac();
        this.name = result.getScanRecord().getDeviceName();
        this.rssi = result.getRssi();
    }
}
