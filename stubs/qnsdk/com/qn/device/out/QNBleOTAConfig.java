/* Stand-in for the Qingniu scale SDK (device not available here): firmware to offer a WSP scale. */
package com.qn.device.out;

public class QNBleOTAConfig {
    private String otaData;
    private int otaVer;

    public String getOTAData() {
        return otaData;
    }

    public int getOTAVer() {
        return otaVer;
    }
}
