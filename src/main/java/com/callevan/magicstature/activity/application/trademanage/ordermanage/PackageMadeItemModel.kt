/*
 * Small record of a made package item: ids, quantity, type and price string.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class PackageMadeItemModel {
    var commonId:Int = 0
    var num:Int = 0
    var packageId:Int = 0
    var packageMadeType:Int = 0
    var price:String = ""
}
