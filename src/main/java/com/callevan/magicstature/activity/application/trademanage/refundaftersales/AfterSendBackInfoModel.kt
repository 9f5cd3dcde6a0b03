package com.callevan.magicstature.activity.application.trademanage.refundaftersales

/**
 * 查询退货详情实体
 */
class AfterSendBackInfoModel {
    /**
     * 发货人地址
     */
    var senderAddress = ""

    /**
     * 发货人信息
     */
    var senderInfo = ""

    /**
     * 收货人地址
     */
    var receivingAddress = ""

    /**
     * 收货人信息
     */
    var receivingInfo = ""

    /**
     * 物流公司
     */
    var expressCompanyName = ""

    /**
     * 物流单号
     */
    var expressNo = ""
}
