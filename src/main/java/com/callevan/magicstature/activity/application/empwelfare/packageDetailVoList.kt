/*
 * One commodity in a package, with its type, count, price held as text, and its products.
 */
package com.callevan.magicstature.activity.application.empwelfare

class packageDetailVoList {
    var commodityId : Int = 0
    var commodityType : Int = 0
    var commodityName : String = ""
    var coverUrl : String = ""
    var commodityNum : Int = 0
    var price : String = ""
    var productVoList  = arrayListOf<productVoList>()
}
