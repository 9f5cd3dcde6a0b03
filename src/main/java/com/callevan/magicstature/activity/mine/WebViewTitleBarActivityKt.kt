/*
 * Defines the ARouter path that WebViewTitleBarActivity registers under through @Route.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityWebViewTitleBar = "/activity/webViewTitleBar"
