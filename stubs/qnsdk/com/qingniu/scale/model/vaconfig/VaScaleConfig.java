/* Stand-in for the Qingniu scale SDK (device not available here): VA scale settings (buzzer). */
package com.qingniu.scale.model.vaconfig;

public class VaScaleConfig {
    private Buzzer buzzerSetting = Buzzer.NO_SET;

    public void setBuzzerSetting(Buzzer buzzerSetting) {
        this.buzzerSetting = buzzerSetting;
    }
}
