/*
 * Route path of ChangeShopActivity, used by its @Route annotation.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityChangeShop = "/activity/changeShop"
