/*
 * Holds one Int permission flag per action, each defaulting to 0; the comments on the two update
 * fields mark 0 as denied and 1 as allowed.
 */
package com.callevan.magicstature.fragment.mainpage

class MyPermissionModel() {
    var addCustomer :Int = 0
    var addEmployee:Int = 0
    var addGroup: Int = 0
    var createOrder :Int = 0
    var deleteEmployee:Int = 0
    var stopAndRecoverContract:Int = 0
    var updateCustomer :Int = 0 // 0无权限 1有权限
    var updateEmployee:Int = 0 // 0无权限 1有权限
    var updateGroupMember:Int = 0
    var updateStore:Int = 0
}
