/*
 * Holds one after-sale order log entry: its id, the owning order's id, a time and the text.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

class AfterSaleOrderLog {
    /**
     * 主键id
     */
    var id = 0

    /**
     * 售后订单id
     */
    var afterSaleOrderId = 0

    /**
     * 记录时间
     */
    var createTime = ""

    /**
     * 记录内容
     */
    var content = ""
}
