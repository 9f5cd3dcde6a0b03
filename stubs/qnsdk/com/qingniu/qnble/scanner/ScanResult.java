/* Stand-in for the Qingniu scale SDK (device not available here): one scan hit. */
package com.qingniu.qnble.scanner;

import android.bluetooth.BluetoothDevice;

public class ScanResult {
    private final BluetoothDevice device;
    private final ScanRecord scanRecord;
    private final int rssi;

    public ScanResult(BluetoothDevice device, ScanRecord scanRecord, int rssi, Long timestampNanos) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
    }

    public String getMac() {
        return device.getAddress();
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public int getRssi() {
        return rssi;
    }
}
