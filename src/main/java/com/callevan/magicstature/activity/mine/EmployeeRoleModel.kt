package com.callevan.magicstature.activity.mine

/**
 * editRole starts at 0, which means a new role is being added.
 */
class EmployeeRoleModel {
    var editRole = 0//	integer(int64)	大于0编辑角色 0添加角色

}
