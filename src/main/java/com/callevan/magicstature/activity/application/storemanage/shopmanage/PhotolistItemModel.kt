package com.callevan.magicstature.activity.application.storemanage.shopmanage

/**
 * One photo of a store's detail (ShopDetailModel.photoList): the image address that the pager and
 * the editor show.
 */
class PhotolistItemModel {
    var imageAddr = ""
}
