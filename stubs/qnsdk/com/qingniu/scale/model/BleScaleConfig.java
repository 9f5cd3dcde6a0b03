/* Stand-in for the Qingniu scale SDK (device not available here): weight and height units the
   scale shows. */
package com.qingniu.scale.model;

public class BleScaleConfig {
    private int scaleUnit = 1;
    private int heightUnit = 1;

    public int getScaleUnit() {
        return scaleUnit;
    }

    public void setScaleUnit(int scaleUnit) {
        this.scaleUnit = scaleUnit;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }
}
