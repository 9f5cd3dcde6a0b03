/*
 * Holds one product classification with its default flag and its product items.
 */
package com.callevan.magicstature.activity.application.empwelfare

class homePages {
    var classifyId : Int = 0
    var classifyName : String = ""
    var isDefault : Int = 0
    var magicProducts  = arrayListOf<magicProductsItem>()
}
