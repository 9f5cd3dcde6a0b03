package com.callevan.magicstature.activity.application.reservegoods

// 申请售后确详情
const val  routeActivityApplyGoodsAfterDetail= "/activity/applyGoodsAfterDetail"
