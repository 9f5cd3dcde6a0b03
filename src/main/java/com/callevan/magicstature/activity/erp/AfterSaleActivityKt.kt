/*
 * Route path for the after-sale screen, exposed to Java under this class name.
 */
@file:JvmName("AfterSaleActivityKt")

package com.callevan.magicstature.activity.erp

const val routeActivityAfterSale = "/activity/afterSale"
