/*
 * Describes one goods-request receipt from a store. The counts are given in pairs, total goods
 * versus number of kinds, for the applied, readied and delivered stages. The receipt status
 * appears both as a number and as display text.
 */
package com.callevan.magicstature.activity.erp

class ApplyGoodsItemModel {

    /**
     * Each stage has a goods total and a kind count, for example 10 items across 3 kinds.
     */
    var applyGoodsNum: Int = 0                      // 申请货品数量
    var applyTypeNum: Int = 0                       // 申请货品种类数量
    var deliveryGoodsNum: Int = 0                       // 发货商品数量
    var deliveryTypeNum: Int = 0                        // 发货种类数量
    var readyGoodsNum: Int = 0                          // 备货商品数量
    var readyTypeNum: Int = 0                           // 备货种类数量
    var receiptStatus: Int = 0                          // 单据状态
    var storeId: Int = 0                                // 门店id
    var storeRequireId: Int = 0                         // 申请单id
    var shopName: String = ""                           // 门店名称
    var orderState: String = ""                         // 状态
    var num: String = ""                                // 数量
    var time: String = ""
    var receiptCode: String = ""                        // 单号
    var storeName: String = ""                          // 门店名称
    var receiptStatusStr: String = ""                   // 单据状态
    var totalAmount: String = ""                        // 总金额
    var createTime: String = ""                         // 申请时间
    var employeeName: String = ""                       // 申请人
    var applicantRemark: String = ""                    // 申请备注
    var logisticsCompany: String = ""
    var logisticsNum: String = ""                       // 物流单号
    /**
     * Unlike the other stage counts, the receiving counts are strings and need parsing before
     * arithmetic.
     */
    var receivingTypeNum: String = ""                   // 种类数
    var receivingGoodsNum: String = ""                  // 商品总量
    var remark: String = ""
}
