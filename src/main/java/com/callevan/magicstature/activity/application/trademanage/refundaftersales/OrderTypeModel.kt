/*
 * Holds a single order-type flag, isRefund, which defaults to 0.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

class OrderTypeModel {
    /**
     * @description   订单类型
     */
    var isRefund:Int = 0
}
