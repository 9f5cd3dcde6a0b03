/* Stand-in for the Qingniu scale SDK (device not available here): buzzer command sent to a VA scale. */
package com.qingniu.scale.model.vaconfig;

public enum Buzzer {
    NO_SET, ENABLE, DISABLE
}
