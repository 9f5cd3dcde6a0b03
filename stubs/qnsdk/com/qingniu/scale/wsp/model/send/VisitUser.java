/* Stand-in for the Qingniu scale SDK (device not available here): a user slot on a user scale. */
package com.qingniu.scale.wsp.model.send;

public class VisitUser {
    private int userIndex;

    public void setUserIndex(int userIndex) {
        this.userIndex = userIndex;
    }
}
