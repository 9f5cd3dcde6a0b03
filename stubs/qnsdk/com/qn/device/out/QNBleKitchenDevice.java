/* Stand-in for the Qingniu scale SDK (device not available here): a kitchen scale found by a scan. */
package com.qn.device.out;

import com.qingniu.qnble.scanner.ScanResult;

public class QNBleKitchenDevice {
    private String mac;
    private String name;
    private boolean bluetooth;

    public void buildData(ScanResult result, boolean bluetooth) {
        this.mac = result.getMac();
        this.name = result.getScanRecord().getDeviceName();
        this.bluetooth = bluetooth;
    }

    public String getMac() {
        return mac;
    }
}
