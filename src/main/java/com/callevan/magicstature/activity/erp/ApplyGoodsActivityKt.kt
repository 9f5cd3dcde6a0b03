/*
 * Route path for the apply-goods screen, exposed to Java under this class name.
 */
@file:JvmName("ApplyGoodsActivityKt")

package com.callevan.magicstature.activity.erp

const val routeActivityApplyGoods = "/activity/applyGoods"
