/*
 * Fetches a role's permission string over the network and looks up single permission characters by
 * 1-based position. getRolePermHigh sends a request only while its private field is empty and
 * stores the reply there, whereas getPermHigh reads the string saved under rolePermission in
 * SpUtils.
 */
package com.callevan.magicstature.utils

import android.util.Log

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service

import retrofit2.Call
import retrofit2.Response

object RolePermissionUtil {

    private var rolePermission = ""

    /**
     * 获取用户的权限
     */
    fun getRolePermHigh(roleId: Int) {
        if (StringUtils.isEmpty(rolePermission)) {
            val rolePermFTL = service.permissionFtl(roleId)
            rolePermFTL.enqueue(object : NetworkCallback<MSModel<String>>() {
                override fun onResponse(
                    call: Call<MSModel<String>>,
                    response: Response<MSModel<String>>
                ) {
                    super.onResponse(call, response)
                    // A null body or null data is stored as the text null, which is not empty, so
                    // later calls skip the request.
                    rolePermission = response.body()?.data.toString()
                }
            })
        }
    }

    fun getPermHigh(pId: Int): Char {
        val rolePermission = SpUtils.getInstance().getString("rolePermission")
        Log.e("rolePermission", rolePermission)
        if (pId > rolePermission.length) {
            return 'e'
        }
        // Positions are 1-based: for "1a0", pId 2 returns 'a' and pId 4 returns 'e'.
        return rolePermission[pId - 1]
    }

}
