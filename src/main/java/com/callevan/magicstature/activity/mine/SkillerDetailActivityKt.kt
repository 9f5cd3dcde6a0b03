@file:JvmName("SkillerDetailActivityKt")

package com.callevan.magicstature.activity.mine

/**
 * 服务管家详情
 */
const val routeActivitySkillerDetail = "/activity/skillerDetail"
