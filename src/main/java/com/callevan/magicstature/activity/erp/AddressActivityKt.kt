/*
 * Holds the route path used by AddressActivity's @Route annotation.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityAddress = "/activity/address"
