/*
 * Holds five integer customer counts, each zero until set.
 */
package com.callevan.magicstature.activity.erp

class CustomerHomeModel {
    var haveServiceButThirtyNotVisit: Int = 0
    var birthInMonth: Int = 0
    var oneYearHaveConsumeButNotInNinetyDays: Int = 0
    var registerInThirtyNoConsume: Int = 0
    var recordExpireInThirtyDays: Int = 0
}
