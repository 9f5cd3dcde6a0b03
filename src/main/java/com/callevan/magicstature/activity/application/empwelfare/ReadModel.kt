/*
 * Mutable data holder whose fields default to zero or empty strings.
 */
package com.callevan.magicstature.activity.application.empwelfare

class ReadModel {

    var id: Int = 0
    var goodsId:Int = 0
    var readType:Int = 0
    var title:String = ""
    var content:String = ""

}
