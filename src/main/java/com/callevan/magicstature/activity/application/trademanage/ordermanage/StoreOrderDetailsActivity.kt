package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * The path starts with a capital S, so match its case exactly.
 */
const val routeActivityStoreOrderDetails = "/activity/StoreOrderDetails"
