package com.callevan.magicstature.activity

import android.app.ProgressDialog

private var progressDialog: ProgressDialog? =null//进度条
private var mSavePath: String = ""
private var mProgress = 0
private var mIsCancel = false
var appDownloadUrl: String = ""
/**
 * ARouter path for the main screen; every route string must be unique.
 */
const val routeActivityMain = "/activity/main"
