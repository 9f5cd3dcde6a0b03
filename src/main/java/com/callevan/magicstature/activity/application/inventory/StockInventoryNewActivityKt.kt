/*
 * Holds the ARouter path string that StockInventoryNewActivity can be routed by.
 */
package com.callevan.magicstature.activity.application.inventory

const val routeActivityStockInventoryNew = "/activity/StockInventoryNew"
