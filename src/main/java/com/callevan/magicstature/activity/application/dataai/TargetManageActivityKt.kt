/*
 * Declares the route path under which the target management screen is registered.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityTargetManage = "/activity/targetManage"
