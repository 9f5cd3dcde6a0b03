/*
 * Holds one progress node of an after-sale order: whether it matches the previous state, its state
 * number and name, the operator and the time.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

class AfterSaleOrderProgress {

    /**
     * 当前执行的状态，和上一个状态是否相同
     */
    var isState = false

    /**
     * 节点状态
     */
    var state = 0

    /**
     * 进度节点状态名称
     */
    var statusName = ""

    /**
     * 操作人名字
     */
    var operatorName = ""

    /**
     * 节点创建时间
     */
    var createTime = ""
}
