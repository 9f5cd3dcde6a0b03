/* Stand-in for the Qingniu scale SDK (device not available here): a WSP scale's measuring options. */
package com.qingniu.scale.model;

public class WspCustomConfig {
    private boolean closeMeasureFat;
    private boolean effectDurable;

    public void setCloseMeasureFat(boolean closeMeasureFat) {
        this.closeMeasureFat = closeMeasureFat;
    }

    public void setEffectDurable(boolean effectDurable) {
        this.effectDurable = effectDurable;
    }
}
