package com.callevan.magicstature.activity.erp

/**
 * ARouter path string; navigating to it needs an exact match.
 */
const val routeActivityShopDeal = "/activity/shopDeal"
