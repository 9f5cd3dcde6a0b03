/*
 * Defines the route path constant, compiled into the class StockDetailActivityKt.
 */
@file:JvmName("StockDetailActivityKt")

package com.callevan.magicstature.activity.application.inventory

const val routeActivityStockDetail = "/activity/stockDetail"
