package com.callevan.magicstature.activity.application.storemanage.shopmanage

/**
 * ARouter route path for the shop photo screen; navigation must use this exact string.
 */
const val routeActivityShopPhoto = "/activity/shopPhoto"
