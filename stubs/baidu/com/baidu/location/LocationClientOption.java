/* Stand-in for Baidu Location SDK's LocationClientOption (Baidu not available here): how a
   LocationClient locates; scanSpan of 1000 ms or more repeats the fix at that interval. */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        /**
         * Only the high-accuracy mode exists in this stub; Baidu's LocationMode also offers
         * Battery_Saving and Device_Sensors.
         */
        Hight_Accuracy
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    /**
     * This stub defaults to bd09ll, while Baidu's SDK defaults to gcj02 when no coordinate type is
     * set.
     */
    private String coorType = "bd09ll";
    private int scanSpan;
    private boolean openGps;
    private boolean locationNotify;
    private boolean ignoreKillProcess = true;
    private int wifiCacheTimeOut;

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public boolean getOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public boolean isIgnoreKillProcess() {
        return ignoreKillProcess;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public int getWifiCacheTimeOut() {
        return wifiCacheTimeOut;
    }

    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
        this.wifiCacheTimeOut = wifiCacheTimeOut;
    }
}
