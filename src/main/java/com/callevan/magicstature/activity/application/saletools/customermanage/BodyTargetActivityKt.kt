/*
 * Route path under which BodyTargetActivity is registered with ARouter.
 */
@file:JvmName("BodyTargetActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val chooseBodyTarget = "/activity/BodyTarget"
