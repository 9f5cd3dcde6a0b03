/*
 * Mutable holder for the fields of one goods or package item: prices, image and tag lists, up to
 * three size name and id pairs, sale and stock counts, a list of package detail entries, and
 * countdown and activity display values. Every property has a default, so an instance can be
 * created with no arguments and filled in field by field.
 */
package com.callevan.magicstature.activity.mine

class WelfareGoodsDetailModel {
    var productOrPackageId: Int = 0

    var skuCode: String = ""
    var videoUrl: String = ""
    var salePrice: String = ""
    var costPrice: String = ""
    var detailUrl: String = ""
    /**
     * images and imageUrls are two separate lists, and neither is filled from the other.
     */
    var images = arrayListOf<String>()
    var tags = arrayListOf<String>()
    var imageUrls = arrayListOf<String>()
    var exchangePrice: Int = 0
    var title: String = ""
    var subTitle: String = ""
    var coverUrl: String = ""
    /**
     * The three size slots each pair a display name with an id, and an unset slot stays at an
     * empty name and id 0.
     */
    var sizeValueOneName: String = ""
    var sizeValueOneId: Int = 0
    var sizeValueTwoName: String = ""
    var sizeValueTwoId: Int = 0
    var sizeValueThreeName: String = ""
    var sizeValueThreeId: Int = 0
    /**
     * detailsUrl is a separate property from detailUrl, and each must be set on its own.
     */
    var detailsUrl: String = ""
    var buyNumFix: Int = 0
    var saleSum: Int = 0
    var exchangeType: Int = 0
    var favourablePrice: String = ""
    var buyerReadings = arrayListOf<ReadModel>()

    var goodsId: Int = 0
    var goodsProductId: Int = 0
    var saleNum: Int = 0
    var type: Int = 0
    var upDown: Int = 0
    var stock: Int = 0
    var custom: Int = 0
    var flag: Int = 0
    var buyNum: Int = 0
    var packageDetailVoList = arrayListOf<packageDetailVoList>()

    var isSelected = false

    var activityUrl: String = ""
    var countdownUrl: String = ""
    var surplusTime: Int = 0
    var dayColour: String = ""
    var hourColour: String = ""
    var priceColour: String = ""

    var imgUrl: String = ""
    var activityLabel: String = ""
    var activityDatetime: String = ""
    var activityPrice: String = ""

}
