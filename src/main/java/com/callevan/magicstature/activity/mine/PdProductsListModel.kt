package com.callevan.magicstature.activity.mine

/**
 * Every field has a non-null default, so an unset number reads as 0 and an unset text as an empty
 * string rather than null.
 */
class PdProductsListModel {
    //  productId (integer): 商品ID ,
    var productId: Int = 0
    //  productType (integer): 商品类型：0-商品，1-物料 ,
    var productType: Int = 0
    //  beforeNum (integer): 账面库存 ,
    var beforeNum: Int = 0
    // afterNum (integer): 盘点后实际数量 ,
    var afterNum: Int = 0
    //    productName (string): 商品名称 ,
    var productName: String = ""
    //  skuCode (string): 商品编码 ,
    var skuCode: String = ""
    //    surplusNum (integer): 盈亏数量 ,
    var surplusNum: Int = 0
    //  remark (string): 差异原因 ,
    var remark: String = ""
    //    coverUrl (string): 封面图 ,
    var coverUrl: String = ""
    //  balanceState (string): 盈亏状态：BALANCE-盈亏平账、PROFIT-盈亏盈利、LOSS-盈亏亏损
    var balanceState: String = ""
    var unitStr: String = ""
    var differencesReasons: String = ""

}
