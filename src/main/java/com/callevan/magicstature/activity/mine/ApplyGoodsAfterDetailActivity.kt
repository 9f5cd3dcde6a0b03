package com.callevan.magicstature.activity.mine

/**
 * ARouter uses the first path segment, "activity", as this route's group.
 */
const val routeActivityApplyGoodsAfterDetail = "/activity/applyGoodsAfterDetail"
