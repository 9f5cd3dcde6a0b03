package com.callevan.magicstature.activity.application.saletools.customermanage

/**
 * Route path constant for the person-selection screen in this package.
 */
const val routeActivityLkhTransferCustomerSelectPerson = "/activity/LkhTransferCustomerSelectPerson"
