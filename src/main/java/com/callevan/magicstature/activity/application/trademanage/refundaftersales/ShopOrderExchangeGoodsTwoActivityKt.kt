package com.callevan.magicstature.activity.application.trademanage.refundaftersales

/**
 * @PackageName com.callevan.magicstature.activity.application.trademanage.refundaftersales
 * @Description 换货流程入库信息页面
 */
const val routeActivityShopOrderExchangeGoodsTwo: String =
    "/activity/ShopOrderExchangeGoodsTwo"
