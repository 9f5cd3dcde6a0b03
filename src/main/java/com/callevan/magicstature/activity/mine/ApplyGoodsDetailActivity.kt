package com.callevan.magicstature.activity.mine

// 申请商品详情
const val routeActivityApplyGoodsDetail = "/activity/applyGoodsDetail"
