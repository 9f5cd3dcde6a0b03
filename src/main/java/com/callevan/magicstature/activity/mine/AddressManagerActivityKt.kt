/*
 * Defines the route path under which AddressManagerActivity is registered.
 */
@file:JvmName("AddressManagerActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityAddressManager = "/activity/addressManager"
