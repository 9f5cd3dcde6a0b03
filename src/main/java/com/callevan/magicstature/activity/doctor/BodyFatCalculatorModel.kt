/*
 * Plain model holding a remark, a list of report strings and a service time, all starting empty.
 */
package com.callevan.magicstature.activity.doctor

class BodyFatCalculatorModel {


    var remark = ""
    var otherReport = arrayListOf<String>()
    var serverTime = ""

}
