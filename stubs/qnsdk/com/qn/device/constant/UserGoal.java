/* Stand-in for the Qingniu scale SDK (device not available here): a user's fitness goal. */
package com.qn.device.constant;

public enum UserGoal {
    GOAL_NONE(0);

    private final int code;

    UserGoal(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
