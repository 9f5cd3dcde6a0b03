/*
 * Declares the route path under which ChangeSpecsActivity is registered with ARouter.
 */
package com.callevan.magicstature.activity.application.reservegoods

const val routeActivityChangeSpecs = "/activity/ChangeSpecs"
