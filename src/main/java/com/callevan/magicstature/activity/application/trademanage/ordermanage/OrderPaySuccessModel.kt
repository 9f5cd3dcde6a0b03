package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * Fields default to zero or empty, so a blank model still renders.
 */
class OrderPaySuccessModel {
    var orderStatus = 0     //订单状态
    var payMoney = 0f       //支付时支付金额
    var payType = 0         //支付方式
    var payTime = ""        //支付时间
    var scanUrl = ""        //扫描结果信息

    var orderCode = ""      //订单单号
    var payUrl = ""      //微信支付url
    var payUrlAli = ""   // 阿里支付url
    var posPayType = 1     //pos机支付方式
}
