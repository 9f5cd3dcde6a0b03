package com.callevan.magicstature.activity.application.trademanage.refundaftersales

/**
 * @PackageName com.callevan.magicstature.activity.application.trademanage.refundaftersales
 * @Description 换货流程第三页
 */
const val routeActivityShopOrderExchangeGoodsThree: String =
    "/activity/ShopOrderExchangeGoodsThree"
