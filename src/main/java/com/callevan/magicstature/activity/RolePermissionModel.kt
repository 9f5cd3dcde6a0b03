package com.callevan.magicstature.activity

/**
 * One permission the server grants the user (queryPermissionMobileChild, the workbench lists).
 * androidId is the tag of the tab or view it unlocks, name the title shown for it, id the module
 * id (see ModuleMappingIdEnum) and also the icon's drawable level; description names an H5
 * module's icon. applicationPermissionList holds the modules of a group on "more functions".
 */
class RolePermissionModel {
    var id = 0
    var name = ""
    var androidId = ""
    var description = ""
    var applicationPermissionList = arrayListOf<RolePermissionModel>()
}
