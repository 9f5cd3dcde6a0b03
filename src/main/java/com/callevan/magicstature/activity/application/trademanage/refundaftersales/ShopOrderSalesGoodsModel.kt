/*
 * Holds one goods line of a return or exchange after-sales order as mutable fields with defaults,
 * covering quantities, storage counts, available inventory, price text and display data.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

class ShopOrderSalesGoodsModel {

    //商品售后退货订单/换货订单元素ID
    var afterSaleOrderElementId = 0

    //0实物，1虚拟物品 2服务类
    var commodityType = 0

    //商品id
    var commodityId = 0
    var commodityNum = 0

    //已入库数量
    var hadInStorageNum = 0

    //可入库数量
    var canInStorageNum = 0

    //入库数量
    var inStorageNum = 0

    //出库数量
    var outStorageNum = 0

    //卖家实付合计
    var payNum = 0

    //可用库存
    var availableInventory = 0
    var commodityName = ""
    var commodityCode = ""

    //商品主图地址
    var commodityCoverUrl = ""
    var unitName = ""

    //单价
    var unitPrice = ""
    var storeName = ""

    //商品属性
    var typeName = ""
}
