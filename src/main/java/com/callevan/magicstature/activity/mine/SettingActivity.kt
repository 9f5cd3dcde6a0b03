package com.callevan.magicstature.activity.mine

import android.app.ProgressDialog

const val routeActivitySetting = "/activity/setting"

// 应用更新
var appDownloadUrl = ""
/**
 * Top-level vars hold one shared value for the whole process; progressDialog stays null until
 * assigned.
 */
var progressDialog : ProgressDialog?= null
var mSavePath = ""
var mProgress = 0
var mIsCancel = false
