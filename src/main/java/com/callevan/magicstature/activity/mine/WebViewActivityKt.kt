/*
 * Defines the ARouter path string for the "/activity/webView" route.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityWebView = "/activity/webView"
