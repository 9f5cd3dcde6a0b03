/* Stand-in for the Qingniu scale SDK (device not available here): a scale found by the scan. The
   stand-in scale (QNStandIn) is a plain Bluetooth body-fat scale (type 100): not a user, WSP, VA,
   Wi-Fi, broadcast or eight-electrode scale. */
package com.qn.device.out;

import android.bluetooth.BluetoothDevice;
import com.qingniu.qnble.scanner.ScanRecord;
import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.scale.utils.ScaleBleUtils;

public class QNBleDevice {
    private String mac;
    private String name;
    private String modeId = "";
    private int rssi;
    private final int deviceType = 100;

    /** From a scan callback; null when the advertisement is not the Qingniu scale's. */
    public QNBleDevice buildData(BluetoothDevice device, int rssi, byte[] scanRecord) {
        ScanRecord record = ScanRecord.parseFromBytes(scanRecord);
        if (!ScaleBleUtils.isQNScale(new ScanResult(device, record, rssi, null))) {
            return null;
        }
        this.mac = device.getAddress();
        this.name = record.getDeviceName();
        this.rssi = rssi;
        return this;
    }

    public QNBleDevice buildData(String mac, String scanName) {
        this.mac = mac;
        this.name = scanName;
        return this;
    }

    public QNBleDevice setDeviceInfo(String modelId, String mac) {
        this.modeId = modelId;
        this.mac = mac;
        return this;
    }

    public QNBleDevice setModelAndMac(String modelId, String mac) {
        return setDeviceInfo(modelId, mac);
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getBluetoothName() {
        return name;
    }

    public String getModeId() {
        return modeId;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getScaleCategory() {
        return deviceType;
    }

    public int getDecoderDeviceType() {
        return deviceType;
    }

    public int getDecoderType() {
        return deviceType;
    }

    /** 0: the scale's own algorithm. */
    public int getDefaultAlgorithm() {
        return 0;
    }

    public int getAlgorithmType() {
        return getDefaultAlgorithm();
    }

    public int getSupportedAlgorithm() {
        return getDefaultAlgorithm();
    }

    /**
     * These flags are false for every device in this stub, whatever was scanned; the SDK sets them
     * from the scale it found.
     */
    public boolean getOneToOne() {
        return false;
    }

    public boolean isUserScale() {
        return false;
    }

    public boolean isVaScale() {
        return false;
    }

    public boolean isOldWspScale() {
        return false;
    }

    public boolean isNewWspScale() {
        return false;
    }

    public boolean isLefuScale() {
        return false;
    }

    public boolean isNormalPregnantScale() {
        return false;
    }

    public boolean isSpecialBroadcastScale() {
        return false;
    }

    public boolean isSupportWifi() {
        return false;
    }

    public boolean isSupportEightElectrodes() {
        return false;
    }

    public boolean isSupportAdjustBodyAge() {
        return false;
    }

    public boolean isSupportBabyCarryingModel() {
        return false;
    }

    public boolean isSupportBow() {
        return false;
    }

    public boolean isSupportBuzzer() {
        return false;
    }

    public boolean isSupportEncryptRes() {
        return false;
    }

    public boolean isSupportReadDeviceInfo() {
        return false;
    }

    public boolean isSupportReadSN() {
        return false;
    }

    public boolean isSupportUpdateIdentifyWeight() {
        return false;
    }

    public boolean isSupportVisitorResistanceAdjust() {
        return false;
    }

    @Override
    public String toString() {
        return "QNBleDevice{mac=" + mac + ", name=" + name + ", rssi=" + rssi + "}";
    }
}
