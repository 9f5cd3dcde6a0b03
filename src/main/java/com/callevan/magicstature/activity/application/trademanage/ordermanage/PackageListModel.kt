/*
 * One entry of a package: commodity id, name, count and type, plus its product list and a custom
 * flag.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import java.util.ArrayList

class PackageListModel {
    var commodityId: Int = 0
    var commodityName: String = ""
    var commodityNum: Int = 0
    var commodityType: Int = 0
    var productVoList: ArrayList<ProductVoListModel> = ArrayList()
    var custom:Int = 0
}
