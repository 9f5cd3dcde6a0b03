/*
 * Holds one coupon's ids, name, start and end times as strings, integer face value and status, and
 * sel and disable flags that default to false.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * 优惠券
 */
class CouponModel {
    var id = 0
    var couponId = 0
    var couponCategory = 0
    var couponName = ""
    var intrucation = ""
    var startTime = ""
    var endTime = ""
    var faceValue = 0
    var currentStatus = 0
    var sel = false
    var disable = false
    var voucherItemId = 0
    var voucherItemType = 0
}
