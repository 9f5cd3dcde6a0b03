package com.callevan.magicstature.activity.application.storemanage.shopmanage

/**
 * ARouter path; navigation must use exactly this string.
 */
const val routeActivityShopEditor = "/activity/shopEditor"
