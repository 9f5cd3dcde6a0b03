/*
 * Holds a login response or saved account; all fields default, so LoginModel() builds an empty
 * one.
 */
package com.callevan.magicstature.activity.mine

class LoginModel(
    var msg: String = "",
    var token: String = "",
    var password: String = "",
    var userType: String = "",
    var phone: String = "",
    var sysId: Int = 0,
    var roleId: Int = 0,
    var storeId: Int = 0,
    var rolePerm: String? = ""
)
