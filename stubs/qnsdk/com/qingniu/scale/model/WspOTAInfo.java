/* Stand-in for the Qingniu scale SDK (device not available here): firmware offered to a WSP scale. */
package com.qingniu.scale.model;

public class WspOTAInfo {
    private String otaData;
    private int otaVer;

    public void setOTAData(String otaData) {
        this.otaData = otaData;
    }

    public void setOTAVer(int otaVer) {
        this.otaVer = otaVer;
    }
}
