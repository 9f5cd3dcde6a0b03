/*
 * Wraps a list of CouponModel under data, starting as an empty ArrayList.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * 优惠券
 */
class CouponTransModel {
    var data = ArrayList<CouponModel>()
}
