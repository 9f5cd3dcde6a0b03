/* Stand-in for XXPermissions' OnPermissionCallback (library not served here): hears which permissions were granted and which denied. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions 已授予；all 为全部授予 */
    void onGranted(List<String> permissions, boolean all);

    /** permissions 被拒绝；never 为被永久拒绝（不再询问） */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
