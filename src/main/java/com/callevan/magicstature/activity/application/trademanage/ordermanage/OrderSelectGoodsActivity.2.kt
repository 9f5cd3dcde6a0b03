package com.callevan.magicstature.activity.application.trademanage.ordermanage

const val routeActivityOrderSelectGoods = "/activity/orderSelectGoods"

/**
 * Top-level mutable instance, shared by every reader in the process.
 */
var defineGoodsProductModel = DesignGoodsDetailModel()
