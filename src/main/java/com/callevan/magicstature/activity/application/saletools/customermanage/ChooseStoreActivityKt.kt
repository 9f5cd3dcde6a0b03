/*
 * Route path under which ChooseStoreActivity is registered with ARouter.
 */
@file:JvmName("ChooseStoreActivityKt")

package com.callevan.magicstature.activity.application.saletools.customermanage

const val chooseStore = "/activity/ChooseStore"
