/*
 * Holds token, message, result and role permission strings, each defaulting to empty.
 */
package com.callevan.magicstature.activity.mine

class LoginResultModel {
    var token: String = ""
    var msg: String = ""
    var loginResult: String = ""
    var rolePerm: String = ""
}
