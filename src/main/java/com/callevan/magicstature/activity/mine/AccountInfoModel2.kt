/*
 * Holds two AccountModel2 lists and an integer employeeId, defaulting to empty lists and 0.
 */
package com.callevan.magicstature.activity.mine

class AccountInfoModel2 {
    var familyIdentity: ArrayList<AccountModel2> = ArrayList()
    var magicIdentity: ArrayList<AccountModel2> = ArrayList()
    var employeeId = 0
}
