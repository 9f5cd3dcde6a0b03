package com.callevan.magicstature.activity.application.reservegoods

// 申请仓库商品->申请出库单
const val routeActivityApplyGoods = "/activity/applyGoods"
