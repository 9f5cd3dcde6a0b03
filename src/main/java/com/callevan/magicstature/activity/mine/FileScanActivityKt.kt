/*
 * Router path under which FileScanActivity registers through @Route.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityFileScan = "/activity/FileScan"
