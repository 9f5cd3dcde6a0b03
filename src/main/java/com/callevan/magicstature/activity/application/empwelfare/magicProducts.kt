/*
 * Has the same fields as homePages: a classification with its product items.
 */
package com.callevan.magicstature.activity.application.empwelfare

class magicProducts {
     var classifyId : Int = 0
     var classifyName : String = ""
     var isDefault : Int = 0
     var magicProducts  = arrayListOf<magicProductsItem>()
}
