package com.callevan.magicstature.activity.mine

// 商品申请确认单
const val routeActivityApplyGoodsConfirm = "/activity/applyGoodsConfirm"
