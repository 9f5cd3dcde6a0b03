package com.callevan.magicstature.activity.application.saletools.contractmanage

/**
 * Route path string for the contract detail screen.
 */
const val routeActivityContractDetail = "/activity/contractDetail"
