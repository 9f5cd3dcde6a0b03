/*
 * Request fields naming a deductible item by id and type, plus its cash price.
 */
package com.callevan.magicstature.activity.erp

class CouponRequestModel {
    var productOrPackageId: Int = 0 //抵扣项id
    var type: Int = 0 //抵扣项类型
    var money: Double = 0.0 //现金价
}
