/* Stand-in for the Qingniu scale SDK (device not available here): how to connect a WSP (Wi-Fi + BLE)
   scale. */
package com.qn.device.out;

import java.util.ArrayList;
import java.util.List;

public class QNWspConfig {
    private QNUser curUser;
    private final List<Integer> deleteUsers = new ArrayList<>();
    private boolean visitor;
    private boolean regist;
    private boolean change;
    private QNWiFiConfig wifiConfig;
    private String dataUrl;
    private String otaUrl;
    private String encryption;
    private QNBleOTAConfig otaConfig;
    private String longitude;
    private String latitude;
    private boolean readSN;
    private boolean delayScreenOff;
    private boolean hideWeight;
    private boolean closeHeartRate;
    private boolean bleTransfer;

    public QNUser getCurUser() {
        return curUser;
    }

    public List<Integer> getDeleteUsers() {
        return deleteUsers;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public boolean isRegist() {
        return regist;
    }

    public boolean isChange() {
        return change;
    }

    public QNWiFiConfig getWifiConfig() {
        return wifiConfig;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public String getOtaUrl() {
        return otaUrl;
    }

    public String getEncryption() {
        return encryption;
    }

    public QNBleOTAConfig getOtaConfig() {
        return otaConfig;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public boolean isReadSN() {
        return readSN;
    }

    public boolean isDelayScreenOff() {
        return delayScreenOff;
    }

    public boolean isHideWeight() {
        return hideWeight;
    }

    public boolean isCloseHeartRate() {
        return closeHeartRate;
    }

    public boolean isBleTransfer() {
        return bleTransfer;
    }
}
