/*
 * Route path for the record detail screen, used by its Route annotation.
 */
package com.callevan.magicstature.activity.application.inventory

const val routeActivityStockInRecordDetail = "/activity/StockInRecordDetail"
