/*
 * Holds the route path under which WelfareAddressManagerActivity's @Route annotation registers it.
 */
@file:JvmName("WelfareAddressManagerActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityWelfareAddressManager = "/activity/WelfareAddressManager"
