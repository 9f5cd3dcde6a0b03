@file:JvmName("ShopTagsEditorActivityKt")

package com.callevan.magicstature.activity.application.storemanage.shopmanage

// 门店标签编辑页
const val routeActivityShopTagsEditor = "/activity/shopTagsEditor"
