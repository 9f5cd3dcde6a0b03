package com.callevan.magicstature.activity.mine

/**
 * Quantities are Ints defaulting to 0, while unitPrice and computeSalePrice are kept as strings,
 * so they must be parsed before any arithmetic.
 */
class ProductModel {
    //    storeRequireGoodsProductId (integer, optional): 门店要货商品ID ,
    var storeRequireGoodsProductId: Int = 0
    //  productId (integer): 商品ID ,
    var productId: Int = 0
    //  productType (integer): 商品类别(0商品1物料) ,
    var productType: Int = 0
    //  productUnit (integer): 商品单位 ,
    var productUnit: Int = 0
    //  applyNum (integer): 申请商品数量 ,
    var applyNum: Int = 0
    //  readyNum (integer): 备货数量 ,
    var readyNum: Int = 0
    //  deliveryNum (integer): 配送数量 ,
    var deliveryNum: Int = 0
    //  receivingNum (integer): 收货数量 ,
    var receivingNum: Int = 0
    //  availableInventory (integer): 仓库可用库存 ,
    var availableInventory: Int = 0
    //  allInventory (integer): 仓库总库存 ,
    var allInventory: Int = 0
    //  occupiedInventory (integer): 仓库占用库存 ,
    var occupiedInventory: Int = 0
    //  productName (string): 商品名称 ,
    var productName: String = ""
    //  coverUrl (string): 商品图片(logo) ,
    var coverUrl: String = ""
    //  skuCode (string): 商品规格编码 ,
    var skuCode: String = ""
    //  specification (string): 规格字符串:例如(500g) ,
    var specification: String = ""
    //  productTypeStr (string): 商品类别描述 ,
    var productTypeStr: String = ""
    //  unitStr (string): 商品单位描述 ,
    var unitStr: String = ""
    //  unitPrice (string): 单价 ,
    var unitPrice: String = ""
    //  computeSalePrice (string): 小计金额 ,
    var computeSalePrice: String = ""
    /**
     * num and requireProductId have no field notes, unlike the fields above; both start at 0.
     */
    var num: Int = 0
    var requireProductId: Int = 0
    /**
     * Defaults to false, so a newly built instance always starts unselected.
     */
    var isSelected: Boolean = false
}
