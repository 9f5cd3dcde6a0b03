/*
 * Ranking response: the current store plus a mutable list of ranked stores.
 */
package com.callevan.magicstature.activity.erp

class ShopRankModel {
    // 当前门店
    var currentStore = RankShopItemModel()
    // 排名列表
    var rankingList = arrayListOf<RankShopItemModel>()
}
