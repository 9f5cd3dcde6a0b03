/*
 * One product entry with its ids, name, integer price, exchange and coupon types, and cover image.
 */
package com.callevan.magicstature.activity.application.empwelfare

class magicProductsItem {
     var commonId : Int = 0
     var magicId : Int = 0
     var name : String = ""
     var price : Int = 0
     var activityClassifyId : Int = 0
     var exchangeType : Int = 0
     var couponType : Int = 0
     var coverImage : String = ""
}
