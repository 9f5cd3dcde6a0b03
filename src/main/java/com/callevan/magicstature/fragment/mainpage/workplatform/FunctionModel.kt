/*
 * Holds permission entries in four lists: often used, work platform, applications and business
 * analysis; each list starts empty.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

import com.callevan.magicstature.activity.RolePermissionModel

class FunctionModel {
    var oftenUseModule = arrayListOf<RolePermissionModel>()
    var workPlatformModule = arrayListOf<RolePermissionModel>()
    var applicationList = arrayListOf<RolePermissionModel>()
    var businessAnalysisList = arrayListOf<RolePermissionModel>()
}
