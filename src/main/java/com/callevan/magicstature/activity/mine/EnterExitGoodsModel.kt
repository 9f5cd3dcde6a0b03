package com.callevan.magicstature.activity.mine

class EnterExitGoodsModel {
    var productId = 0//	integer(int64)	产品ID
    /**
     * productType codes differ from DiffProductsModel, where consumables are 2 and goods 3.
     */
    var productType = 0 //	integer(int32)	产品类型(1耗材2商品)
    var num = 0//	integer(int64)	数量
    var productName = ""//	string	产品名
    var specification = ""//	string	规格
    var skuCode = ""//	string	SKU码
    var coverUrl = ""//	string	封面
    var unit = ""//string 单位编码
    var unitStr = ""//string 单位
    var remark = ""//备注
}
