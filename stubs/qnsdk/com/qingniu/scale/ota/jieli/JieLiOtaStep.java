/* Stand-in for the Qingniu scale SDK (device not available here): the two steps of a firmware update. */
package com.qingniu.scale.ota.jieli;

public enum JieLiOtaStep {
    FIRST, SECOND
}
