package com.callevan.magicstature.fragment.mainpage

/**
 * The user's permission level from /app/employee/permissionLevel: rolePerm is a string of '0'/'1'
 * flags, read like the stored role permission in RolePermissionUtil.
 */
class RolePermissionLevel {
    var rolePerm: String = ""

    /** pId is 1-based; a pId past the end gives 'e'. */
    fun getPermHigh(pId: Int): Char {
        if (pId > rolePerm.length) {
            return 'e'
        }
        return rolePerm[pId - 1]
    }
}
