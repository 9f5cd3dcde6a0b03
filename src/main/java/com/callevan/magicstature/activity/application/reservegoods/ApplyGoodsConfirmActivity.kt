package com.callevan.magicstature.activity.application.reservegoods

// 申请仓库商品->申请出库->订单确认
const val routeActivityApplyGoodsConfirm = "/activity/applyGoodsConfirm"
