/*
 * Holds the route path that StoreQRCodeActivity registers under and that callers navigate to.
 */
@file:JvmName("StoreQRCodeActivityKt")

package com.callevan.magicstature.activity.mine

const val routeActivityStoreQRCode = "/activity/StoreQRCodeActivity"
