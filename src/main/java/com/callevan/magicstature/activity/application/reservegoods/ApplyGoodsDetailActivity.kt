package com.callevan.magicstature.activity.application.reservegoods

/**
 * ARouter path for the detail screen; each route path must be unique.
 */
const val  routeActivityApplyGoodsDetail= "/activity/applyGoodsDetail"
