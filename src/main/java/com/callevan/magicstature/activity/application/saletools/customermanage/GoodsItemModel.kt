/*
 * A plain holder for one product's name, cover URL, unit price and count.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class GoodsItemModel internal constructor() {
     var commodityName: String = ""

     var commodityCoverUrl: String = ""

     var unitPrice: String = ""
     var commodityNum:Int = 0
}
