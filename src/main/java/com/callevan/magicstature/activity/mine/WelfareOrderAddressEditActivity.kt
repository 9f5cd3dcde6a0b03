package com.callevan.magicstature.activity.mine

/**
 * Route path used to open the welfare order address edit screen.
 */
const val routeActivityWelfareOrderAddressEdit = "/activity/WelfareOrderAddressEdit"
