package com.callevan.magicstature.activity.application.trademanage.refundaftersales

/**
 * Every field has a non-null default, so an instance made with the no-arg constructor holds zeros
 * and empty strings.
 */
class SaleAfterGoodsModel {
    /**
     * @description  商品售后数量
     */
    var buyNum:Int = 0
    /**
     * @description   商品数量
     */
    var commodityNum = 0
    /**
     * @description   赠品类型
     */
    var giveawayType = 0
    /**
     * @description  商品单价
     */
    var unitPrice:Double = 0.toDouble()
    /**
     * @description  商品名称
     */
    var commodityName:String = ""
    /**
     * @description  商品代码
     */
    var commodityCode:String = ""
    /**
     * @description   图片
     */
    var commodityCoverUrl:String = ""
}
