/*
 * Declares the design-goods detail route and top-level mutable models that any code in the process
 * reads and overwrites as shared globals.
 */
@file:JvmName("DesignGoodsDetailActivityKt")

package com.callevan.magicstature.activity.application.trademanage.ordermanage

const val routeActivityDesignGoodsDetail = "/activity/DesignGoodsDetail"


var sku1 = SizeValueModel()
var sku2 = SizeValueModel()
var sku3 = SizeValueModel()
var goodsModel = DesignGoodsDetailModel()
var defineGoodsProductModelNew = DefineGoodsProductModel()
