/*
 * Holds the router path string for the material trend search screen.
 */
package com.callevan.magicstature.fragment.mainpage

const val routeActivityMaterialTrendSearch = "/activity/MaterialTrendSearch"
