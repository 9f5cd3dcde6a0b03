/* Stand-in for the Qingniu scale SDK (device not available here): Wi-Fi network for a dual-mode scale. */
package com.qn.device.out;

import android.text.TextUtils;

public class QNWiFiConfig {
    private String ssid;
    private String pwd;
    private String serveUrl;

    public String getSsid() {
        return ssid;
    }

    public String getPwd() {
        return pwd;
    }

    public String getServeUrl() {
        return serveUrl;
    }

    public void setServeUrl(String serveUrl) {
        this.serveUrl = serveUrl;
    }

    public boolean checkSSIDVail() {
        return !TextUtils.isEmpty(ssid);
    }

    /** An open network has no password; WPA needs 8 to 63 characters. */
    public boolean checkPWDVail() {
        return TextUtils.isEmpty(pwd) || (pwd.length() >= 8 && pwd.length() <= 63);
    }

    /** True when the data server address is missing. */
    public boolean checkServerVail() {
        return TextUtils.isEmpty(serveUrl);
    }
}
