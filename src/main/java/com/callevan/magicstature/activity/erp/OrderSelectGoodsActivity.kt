package com.callevan.magicstature.activity.erp

import com.callevan.magicstature.activity.mine.DesignGoodsDetailModel

/**
 * 订单选择商品
 */
const val routeActivityOrderSelectGoods = "/activity/orderSelectGoods"

/**
 * A single top-level instance shared by the whole process, not one per activity.
 */
var defineGoodsProductModel = DesignGoodsDetailModel()
