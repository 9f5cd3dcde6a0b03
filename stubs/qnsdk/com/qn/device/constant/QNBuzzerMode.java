/* Stand-in for the Qingniu scale SDK (device not available here): buzzer setting of a user scale. */
package com.qn.device.constant;

public enum QNBuzzerMode {
    DEFAULT, CLOSE, OPEN
}
