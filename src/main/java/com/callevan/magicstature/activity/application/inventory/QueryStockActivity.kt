package com.callevan.magicstature.activity.application.inventory

/**
 * ARouter path for the stock query screen; navigation callers must use this exact string.
 */
const val routeActivityQueryStock = "/activity/queyStock"
