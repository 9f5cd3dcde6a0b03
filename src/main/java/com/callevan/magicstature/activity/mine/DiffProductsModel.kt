package com.callevan.magicstature.activity.mine

class DiffProductsModel {
    var id = 0
    var productId = 0//	integer(int64)	产品Id
    var productType = 0//	integer(int32)	产品类型;2耗材，3商品
    var beforeNum = 0//	integer(int64)	实物库存
    var afterNum = 0//	integer(int64)	账面库存
    var productName = ""//	string	产品名称
    var skuCode = ""//	string	SKU码
    var surplusNum = 0//	integer(int32)
    /**
     * Starts at -1 rather than 0 like the other numeric fields, so an unset status stays apart
     * from 0.
     */
    var fianceStatus = -1
    var remark = ""
    var warehouseRemark = ""
    var financeRemark = ""
    var coverUrl = ""//	string	封面
    var balanceState = ""//	string 盘点状态
    var unitStr = ""//	string 单位
    var differencesReasons = ""//String	loss损溢
    var specification = "" //string 	规格
}
