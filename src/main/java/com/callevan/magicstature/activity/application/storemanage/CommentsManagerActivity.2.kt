package com.callevan.magicstature.activity.application.storemanage

/**
 * ARouter path for the comments manager screen; navigation must match it exactly.
 */
const val routeActivityCommentsManager = "/activity/commentsManager"
