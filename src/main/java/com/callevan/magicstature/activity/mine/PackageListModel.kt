package com.callevan.magicstature.activity.mine

/**
 * One item of a package (DesignGoodsDetailModel.packageList / OrderSelectGoodsModel.packageList).
 * productVoList starts empty, so it can be iterated without a null check.
 */
class PackageListModel {
    var commodityId: Int = 0
    var commodityName: String = ""
    var commodityNum: Int = 0
    // 1: 按次（次），其他：按件（件）
    var commodityType: Int = 0
    var productVoList: ArrayList<ProductVoListModel> = ArrayList()
}
