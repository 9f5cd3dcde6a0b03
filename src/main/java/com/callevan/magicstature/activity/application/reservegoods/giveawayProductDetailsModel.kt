/*
 * Pairs a receipt code with its mutable list of ProductModel details, which starts empty.
 */
package com.callevan.magicstature.activity.application.reservegoods

class giveawayProductDetailsModel {
    var receiptCode: String=""
    var requireGoodsProductDetails= mutableListOf<ProductModel>()


}
