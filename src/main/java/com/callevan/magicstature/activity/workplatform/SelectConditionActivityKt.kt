/*
 * Route path constant for the select condition screen.
 */
package com.callevan.magicstature.activity.workplatform

const val routeActivitySelectCondition = "/activity/SelectCondition"
