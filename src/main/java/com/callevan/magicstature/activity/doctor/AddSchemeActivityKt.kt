/*
 * Holds the ARouter path under which AddSchemeActivity is registered.
 */
package com.callevan.magicstature.activity.doctor

const val routeActivityAddScheme = "/activity/AddScheme"
