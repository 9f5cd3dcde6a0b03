/*
 * Plain mutable holder for one image record; isCover is an Int, not a Boolean.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class SkuPhotoUrlsModel {

    var commonId: Int = 0

    var id: Int = 0      //主键id

    var imageType: Int = 0        //图片类型

    var imageUrl: String = "" //图片路径

    var isCover: Int = 0
}
