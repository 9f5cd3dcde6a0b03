package com.callevan.magicstature.activity.application.reservegoods

// 申请售后确认
const val  routeActivityApplyGoodsAfterConfirm= "/activity/applyGoodsAfterConfirm"
