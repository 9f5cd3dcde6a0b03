package com.callevan.magicstature.activity.application.saletools.customermanage

/**
 * ARouter path, matched as an exact, case-sensitive string.
 */
const val routeActivityCustomerContractList = "/activity/customerContractList"
