/*
 * Carries the detail of one design-service package as mutable fields that start as empty strings,
 * zero or empty lists. Prices and the sale count are kept as strings, and the colour, countdown
 * and activity fields are plain text too.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import java.util.ArrayList

//设计服务商品详情
class DesignGoodsDetailModel {
    var packageId = 0
    var packageName: String = ""
    var servicePeriod = 0
    var unitPrice: String = ""
    var packageType = 0 //1:设计空间套餐 2:美发套餐
    var isShowTime //1开启 2关闭
            = 0
    var coverUrl: String = ""
    var packageDetailUrl: String = ""
    var packageList: ArrayList<PackageListModel> = arrayListOf()
    var saleNum: String = ""
    var images: ArrayList<String> = arrayListOf()
    var surplusTime: Long = 0


    var countdownUrl: String = ""
    var imgUrl: String = ""
    var dayColour: String = ""

    var hourColour: String = ""
    var priceColour: String = ""

    var activityLabel: String = ""

    var activityDatetime: String = ""

    var activePrice: String = ""//活动价格
}
