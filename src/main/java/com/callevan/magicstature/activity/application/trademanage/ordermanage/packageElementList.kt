/*
 * Mutable holder for one package element row: ids, counts, a text price and three size groups, all
 * non-null by default.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class packageElementList {
    var commodityId = 0
    var createTime = ""
    var id = 0
    var orderElementId = 0
    var orderId = 0
    var packageId = 0
    var productServerCoverUrl = ""
    var productServerId = 0
    var productServerName = ""
    var productServerNum = 0
    var productServerType = 0
    /**
     * Sizes come in groups One, Two and Three; each group keeps a list name plus a value id and
     * value name.
     */
    var sizeListOneName = ""
    var giveawayType = 0
    var classifyId = 0
    var commodityName = ""
    var packageNum = 0
    var skuCode = ""
    var unitPrice = ""
    var sizeListThreeName = ""
    var sizeValueOneId = 0
    var sizeValueOneName = ""
    var sizeListTwoName = ""
    var sizeValueThreeId = 0
    var sizeValueThreeName = ""
    var sizeValueTwoId = 0
    var sizeValueTwoName = ""
}
