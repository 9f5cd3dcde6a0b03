/*
 * One switchable account identity as shown by ChangeAccountActivity; strings default to empty and
 * numbers to 0.
 */
package com.callevan.magicstature.activity.mine

class AccountModel2 {
    var employeeId: String = ""
    var employeeName: String = ""
    var phone: String = ""
    var avatar: String = ""
    var storeName: String = ""
    var roleName: String = ""
    var storeNum: String = ""
    var roleId: Int = 0
    var storeId: Int = 0
    //直管体系是1，其他为加盟体系
    var sysId: Int = 0
    /**
     * ChangeAccountActivity skips switching when this is 1 and hides the current marker when it is
     * 0.
     */
    var isCurrent: Int = 0


}
