/*
 * Holds the ARouter path under which HealthSolutionDetailActivity is registered.
 */
package com.callevan.magicstature.activity.doctor

const val routeActivityHealthSolutionDetail = "/activity/HealthSolutionDetail"
