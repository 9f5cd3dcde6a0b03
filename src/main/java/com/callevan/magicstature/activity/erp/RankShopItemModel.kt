/*
 * Mutable row for one store in a ranking list: its position, name, cover image, id and performance
 * amount kept as a string.
 */
package com.callevan.magicstature.activity.erp

class RankShopItemModel {

    var orderNum: Int = 0

    var storeName: String = ""

    var storeCoverUrl: String = ""

    var storeId: String = ""

    var performanceAmount: String = ""
}
