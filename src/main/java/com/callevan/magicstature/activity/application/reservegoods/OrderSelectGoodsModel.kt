package com.callevan.magicstature.activity.application.reservegoods

import com.callevan.magicstature.activity.application.trademanage.ordermanage.PackageListModel

/**
 *VIew层和Dialog使用的模型
 */
class OrderSelectGoodsModel {
    /**
     * Each instance gets its own new list, so size lists are never shared between models.
     */
    var commoditySizeList = arrayListOf<String>()
    var commodityId = 0//商品ID
    var num = 0//选择商品数量
    var classifyId = 0//商品类型
    var commodityCoverUrl = ""//商品封面
    var commodityName = ""//商品名称
    /**
     * Prices here are text, not numbers, and start empty until set.
     */
    var unitPrice = ""//商品价格
    var availableInventory = 0//可用库存
    var occupiedInventory = 0//占用库存
    var commodityType = 0//商品类型
    var isLock = 0//是否锁定
    var custom = 0//是否自定义商品

    //包装
    var packageType: Int = 4
    /**
     * Starts empty per instance; adding packages changes only this model.
     */
    var packageList = arrayListOf<PackageListModel>()
    var isChangeSpecs = false//套餐或商品是否修改

    var specsStr = ""//规格单位的组合属性
    //SKU相关
    var productId = 0//规格Id
    var productCode = ""//商品编码

    var productName = ""//产品名称
    var specification = ""//商品规格
    var unit = ""//商品单位拼串
    var skuCode = ""//贸易/商品条码
    var productType = 0//产品类型

    var classifyName = ""//二级分类名称
    var unitStr = ""//单位名称
    var coverUrl = ""//封面图片
    var salePrice = ""//零售价
    var stock = 0//总库存
    var salesNum = 0//总销量
    var totalAvailableInventory = 0//总可用库存
    var favourablePrice = ""//优惠后的价格
    var tagName = arrayListOf<String>()//商品标签
}
