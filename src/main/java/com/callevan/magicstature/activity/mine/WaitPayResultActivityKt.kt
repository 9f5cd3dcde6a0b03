/*
 * Route path under which ARouter registers WaitPayResultActivity.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityWaitPayResult = "/activity/waitPayResult"
