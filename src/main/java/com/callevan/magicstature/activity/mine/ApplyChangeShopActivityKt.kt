/*
 * Route path under which ApplyChangeShopActivity is registered and reached.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityApplyChangeShop = "/activity/applyChangeShop"
