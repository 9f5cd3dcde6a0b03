/*
 * Carries a single phone string, empty by default.
 */
package com.callevan.magicstature.activity.mine

class AuthCodeModel {
    var phone: String = ""
}
