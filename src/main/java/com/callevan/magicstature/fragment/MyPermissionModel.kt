package com.callevan.magicstature.fragment

/**
 * Each flag is an Int, not a Boolean, and every one defaults to 0.
 */
class MyPermissionModel {
    var addCustomer = 0// 新增客户,
    var addEmployee = 0// 新增员工,
    var addGroup = 0// 新增集团,
    var createOrder = 0// 下单,
    var deleteEmployee = 0// 停用|恢复员工
    var stopAndRecoverContract = 0// 停用|恢复合同状态
    var updateCustomer = 0// 编辑客户
    var updateEmployee = 0// 编辑|查看员工
    var updateGroupMember = 0// 编辑集团成员
    var updateStore = 0// 编辑店面
}
