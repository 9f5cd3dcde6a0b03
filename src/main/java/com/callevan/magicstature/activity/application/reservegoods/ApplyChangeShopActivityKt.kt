/*
 * Holds the route path under which ARouter registers ApplyChangeShopActivity.
 */
package com.callevan.magicstature.activity.application.reservegoods

const val routeActivityApplyChangeShop = "/activity/applyChangeShop"
