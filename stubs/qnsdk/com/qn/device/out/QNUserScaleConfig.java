/* Stand-in for the Qingniu scale SDK (device not available here): how to connect a user scale (who
   measures, Wi-Fi, firmware). */
package com.qn.device.out;

import com.qn.device.constant.QNBuzzerMode;
import java.util.ArrayList;
import java.util.List;

public class QNUserScaleConfig {
    private QNUser curUser;
    private List<QNUser> userlist;
    private final List<Integer> deleteUsers = new ArrayList<>();
    private boolean visitor;
    private boolean regist;
    private boolean change;
    private QNWiFiConfig wifiConfig;
    private String otaUrl = "";
    private String encryption = "";
    private QNBleOTAConfig otaConfig;
    private boolean readSN;
    private boolean delayScreenOff;
    private boolean closeMeasureFat;
    private boolean longTimeValid;
    private boolean babyCarryingModel;
    private QNBuzzerMode buzzerMode = QNBuzzerMode.DEFAULT;
    private int qnAreaType;

    public QNUser getCurUser() {
        return curUser;
    }

    public List<QNUser> getUserlist() {
        return userlist;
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

    public String getOtaUrl() {
        return otaUrl;
    }

    public String getEncryption() {
        return encryption;
    }

    public QNBleOTAConfig getOtaConfig() {
        return otaConfig;
    }

    public boolean isReadSN() {
        return readSN;
    }

    public boolean isDelayScreenOff() {
        return delayScreenOff;
    }

    public boolean isCloseMeasureFat() {
        return closeMeasureFat;
    }

    public boolean isLongTimeValid() {
        return longTimeValid;
    }

    public boolean isBabyCarryingModel() {
        return babyCarryingModel;
    }

    public QNBuzzerMode getBuzzerMode() {
        return buzzerMode;
    }

    public int getQnAreaType() {
        return qnAreaType;
    }
}
