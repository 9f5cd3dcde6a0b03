/* Stand-in for the Qingniu scale SDK (device not available here): user slots to clear on the next
   user-scale connection. */
package com.qingniu.scale.config;

import com.qingniu.scale.wsp.model.send.VisitUser;
import java.util.ArrayList;
import java.util.List;

public class WspUserDeleteConfig {
    private static final WspUserDeleteConfig INSTANCE = new WspUserDeleteConfig();
    private List<VisitUser> deleteUsers = new ArrayList<>();

    public static WspUserDeleteConfig getInstance() {
        return INSTANCE;
    }

    public void setDeleteUser(List<VisitUser> deleteUsers) {
        this.deleteUsers = deleteUsers;
    }
}
