/* Stand-in for the Qingniu scale SDK (device not available here): measuring area, by code. */
package com.qn.device.constant;

public enum QNAreaType {
    AreaTypeAsia(0);

    private final int code;

    QNAreaType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
