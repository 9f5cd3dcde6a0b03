package com.callevan.magicstature.activity.application.saletools.contractmanage

/**
 * Route path string for the contract screen.
 */
const val routeActivityContract = "/activity/contract"
