/*
 * Route path under which ContractWriteFollowActivity is registered through @Route.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

const val routeActivityContractWriteFollow = "/activity/contractWriteFollow"
