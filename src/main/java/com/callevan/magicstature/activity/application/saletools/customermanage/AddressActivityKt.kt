/*
 * Route path under which AddressActivity is registered through @Route.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

const val routeActivityAddress = "/activity/address"
