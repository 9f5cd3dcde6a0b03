/*
 * Holds two store ranking lists, an area list and an overall list, each starting empty.
 */
package com.callevan.magicstature.activity.erp

class RankShopModel {
    var storeAreaRankingList = arrayListOf<RankShopItemModel>()

    var storeRankingList = arrayListOf<RankShopItemModel>()
}
