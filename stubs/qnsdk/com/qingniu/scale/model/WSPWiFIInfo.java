/* Stand-in for the Qingniu scale SDK (device not available here): Wi-Fi settings sent to a WSP scale. */
package com.qingniu.scale.model;

public class WSPWiFIInfo {
    private String wifiName;
    private String wifiPassword;
    private String serverUrl;
    private String fotaUrl;
    private String encryptionKey;

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setFotaUrl(String fotaUrl) {
        this.fotaUrl = fotaUrl;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    /** The key is left out. */
    @Override
    public String toString() {
        return "WSPWiFIInfo{wifiName=" + wifiName + ", serverUrl=" + serverUrl + ", fotaUrl=" + fotaUrl + "}";
    }
}
