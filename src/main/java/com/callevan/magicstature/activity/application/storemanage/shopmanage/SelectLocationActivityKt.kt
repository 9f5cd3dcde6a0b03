/*
 * Declares the route path string "/activity/selectLocation" as a compile-time constant.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

const val routeActivitySelectLocation = "/activity/selectLocation"
