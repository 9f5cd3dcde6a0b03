/*
 * Holds one selectable good. Server fields sit beside screen-side num, specsStr, favourablePrice
 * and tagName. Instances are shared by the goods list, cart and totals, so changing num on one
 * object shows in all of them.
 */
package com.callevan.magicstature.activity.erp

import com.callevan.magicstature.activity.mine.PackageListModel

class OrderSelectGoodsModel {
    var commodityId: Int = 0      //商品id
    var commodityType: Int = 0      //商品类型
    var custom: Int = 0
    var num: Int = 0
    var salesNum: Int = 0
    var stock: Int = 0
    var commoditySizeList: ArrayList<String> = ArrayList()
    var commodityCoverUrl: String = ""
    var commodityName: String = ""
    var unitPrice: String = ""
    var packageType = 4
    var packageList = ArrayList<PackageListModel>()
    // 辅助字段
    var specsStr: String = ""  // 规格值显示
    var favourablePrice: String = ""  // 折后价显示
    var tagName: ArrayList<String> = ArrayList()
}
