package com.callevan.magicstature.activity.application.inventory

/**
 * Mutable holder with a default for every field, so it can be built empty and filled later; stock
 * counts and prices are strings, empty until set, so parse before doing arithmetic.
 */
class InventoryListModel {
    // cell 形态
    var type = 0

    //仓库id
    var warehouseId = 0

    // 仓库类型
    var warehouseType = 0

    //仓库状态,默认2
    var warehouseState = 2

    //商品id
    var productId = 0

    //占用库存
    var occupiedInventory = ""

    //可用库存
    var availableInventory = ""

    //不可用库存
    var unavailableInventory = ""

    //实际库存
    var realInventory = ""

    //短缺库存
    var lessInventory = ""

    //在途库存
    var onTheWayInventory = ""

    //商品封面
    var coverUrl = ""

    // 商品名称
    var productName = ""

    //规格
    var specification = ""

    // 商品编码
    var skuCode = ""

    //商品单位
    var unit = ""

    // 商品成本价
    var costPrice = ""

    //仓库
    var warehouseName = ""

    // 上次同期销量
    var lastMathSalesNum = ""

    //当前销量
    var nowMathSalesNum = ""

    //近7天销量
    var sevenSalesNum = ""

    //上限
    var upperLimit = ""

    //下限
    var lowerLimit = ""

}
