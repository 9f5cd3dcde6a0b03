/*
 * Route path string constant for the welfare address add screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityWelfareAddressAdd = "/activity/WelfareAddressAdd"
