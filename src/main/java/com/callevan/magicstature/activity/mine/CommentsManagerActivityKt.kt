package com.callevan.magicstature.activity.mine

/**
 * 评价管理页面
 */
const val routeActivityCommentsManager = "/activity/commentsManager"
