package com.callevan.magicstature.activity.work

private const val TAG = "ServiceRecordActivity"

/**
 * Route path for the service record screen; keep it unique among routes.
 */
const val routeActivityServiceRecord = "/activity/serviceRecord"
