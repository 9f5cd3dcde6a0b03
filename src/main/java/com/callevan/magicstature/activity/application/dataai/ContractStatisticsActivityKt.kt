/*
 * Route path constant for the contract statistics screen, used with ARouter.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityContractStatistics = "/activity/ContractStatistics"
