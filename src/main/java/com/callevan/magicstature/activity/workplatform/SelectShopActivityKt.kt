/*
 * Route path constant for the store selection screen.
 */
package com.callevan.magicstature.activity.workplatform

const val routeActivitySelectShopActivity = "/activity/workplatform/SelectShop"
