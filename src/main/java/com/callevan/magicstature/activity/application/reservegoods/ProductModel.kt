package com.callevan.magicstature.activity.application.reservegoods

/**
 *VIew层商品信息
 */
class ProductModel {

    var productId = 0//产品ID
    var productName = ""//产品名称
    var coverUrl = ""//封面
    /**
     * Kept apart from availableInventory; nothing here keeps the two in step.
     */
    var allInventory =0//总可用库存
    var availableInventory = 0//可用库存
    var occupiedInventory = 0//占用库存
    var num = 0//数量
    var skuCode = ""//商品编码
    var specification = ""//规格
    var productType = 0//商品类型
    var productTypeStr = ""//商品类型
    var productUnit = 0//商品单位
    var unitStr = ""//单位
    /**
     * Prices are held as strings that start empty, not as numbers.
     */
    var unitPrice = ""//单价
    var computeSalePrice = ""//计算后的价格
    var favourablePrice = ""//购物车的零售价
    var requireProductId = 0//申购-任务商品ID
    var applyNum = 0//申购数
    var deliveryNum = 0//发货数
    var receivingNum = 0//收货数
    var storeRequireGoodsProductId = 0//门店申购商品ID
    /**
     * Starts unselected; each model holds its own selection flag.
     */
    var isSelected = false//是否选中
    var readyNum = 0//已配货数量
}
