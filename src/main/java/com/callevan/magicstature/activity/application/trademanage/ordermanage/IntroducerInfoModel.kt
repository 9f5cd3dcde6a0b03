/*
 * Introducer record with name, phone and id, plus tip and info text for display and a status code.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

//介绍人信息
class IntroducerInfoModel {
    var displayTips: String = ""
    var displayInfo: String = ""//为空时，不需要转数据
    var introducerName: String = ""
    var introducerPhone: String = ""
    var introducerId = 0
    var skyStatus = 0 //1:存在 0:不存在
}
