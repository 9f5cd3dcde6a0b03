/*
 * Router path string used to open the order address-edit screen.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

const val routeActivityWelfareOrderAddressEdit = "/activity/WelfareOrderAddressEdit"
