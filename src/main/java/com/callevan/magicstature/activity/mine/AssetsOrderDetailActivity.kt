/*
 * Holds the route path string for the assets order detail screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityAssetsOrderDetail = "/activity/AssetsOrderDetail"
