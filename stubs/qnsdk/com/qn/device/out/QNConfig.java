/* Stand-in for the Qingniu scale SDK (device not available here): the app's scan/connect settings. */
package com.qn.device.out;

public class QNConfig {
    private boolean allowDuplicates;
    private int duration;
    private int connectOutTime = 10000;
    private int unit;
    private int heightUnit;
    private boolean notCheckGPS;
    private boolean enhanceBleBroadcast;

    public boolean getAllowDuplicates() {
        return allowDuplicates;
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }

    /** Scan time in ms; 0 scans until stopped. */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getConnectOutTime() {
        return connectOutTime;
    }

    public void setConnectOutTime(int connectOutTime) {
        this.connectOutTime = connectOutTime;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getHeightUnit() {
        return heightUnit;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    /**
     * This stub has no setters for these two flags, so both stay false; the SDK's QNConfig offers
     * setNotCheckGPS and setEnhanceBleBroadcast.
     */
    public boolean isNotCheckGPS() {
        return notCheckGPS;
    }

    public boolean isEnhanceBleBroadcast() {
        return enhanceBleBroadcast;
    }
}
