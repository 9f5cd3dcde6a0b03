/*
 * Route path under which ShopDealActivity is registered with ARouter.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityShopDeal = "/activity/shopDeal"
