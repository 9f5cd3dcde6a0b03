/*
 * Groups an id, an integer type and a money amount stored as a Double.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class CouponRequestModel {
    var productOrPackageId = 0
    var type = 0
    var money = 0.0
}
