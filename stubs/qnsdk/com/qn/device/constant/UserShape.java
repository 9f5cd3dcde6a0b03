/* Stand-in for the Qingniu scale SDK (device not available here): a user's body shape. */
package com.qn.device.constant;

public enum UserShape {
    SHAPE_NONE(0);

    private final int code;

    UserShape(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
