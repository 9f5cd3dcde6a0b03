package com.callevan.magicstature.activity.application.reservegoods

// 售后
const val routeActivityApplyGoodsAfter = "/activity/applyGoodsAfter"
