/*
 * Declares the route path string for the material poster search screen.
 */
package com.callevan.magicstature.activity.workplatform

const val routeActivityMaterialPosterSearch = "/activity/MaterialPosterSearch"
