/*
 * Declares the goods detail route, plus top-level mutable properties that every caller in the
 * process reads and writes in common: three size-value selections, a goods detail model and a
 * product model.
 */
@file:JvmName("DesignGoodsDetailActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityDesignGoodsDetail = "/activity/DesignGoodsDetail"
var sku1 : SizeValueModel = SizeValueModel()
var sku2 : SizeValueModel = SizeValueModel()
var sku3 : SizeValueModel = SizeValueModel()
var goodsModel: DesignGoodsDetailModel = DesignGoodsDetailModel()
var defineGoodsProductModel: DefineGoodsProductModel = DefineGoodsProductModel()
