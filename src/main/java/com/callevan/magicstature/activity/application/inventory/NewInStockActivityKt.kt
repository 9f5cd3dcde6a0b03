/*
 * Declares one top-level string constant holding the path /activity/StockIn.
 */
package com.callevan.magicstature.activity.application.inventory

const val routeActivityStockIn = "/activity/StockIn"
