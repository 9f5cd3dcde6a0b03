/*
 * Coupon entry holding selection and selectable flags, along with the coupon's ids, validity
 * window, face value, status and deductible item.
 */
package com.callevan.magicstature.activity.erp

class CouponModel {
    var sel: Boolean = false //是否选中
    var disable: Boolean = false //是否可选

    var id = 0 //优惠券id
    var couponId = 0 //优惠券id
    var endTime = ""
    var couponName = ""
    var startTime = ""
    var intrucation = ""
    var voucherItemId = 0 //抵扣项id
    var voucherItemType = 0 //抵扣项类型
    var currentStatus = 0 //优惠券状态
    var faceValue = 0 //优惠券面值
    var couponCategory = 0
}
