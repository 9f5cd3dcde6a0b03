/*
 * Route path constant for the stock inventory goods list screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityStockInventoryGoodsList = "/activity/StockInventoryGoodsList"
