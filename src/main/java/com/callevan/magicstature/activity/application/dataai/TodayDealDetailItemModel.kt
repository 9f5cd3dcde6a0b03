package com.callevan.magicstature.activity.application.dataai

//经营数据详情内容
class TodayDealDetailItemModel {
  //销售比例
  var saleRatio: String = ""

  //退款金额
  var refundAmount: String = ""

  //销售业绩
  var performanceAmount: String = ""

  //商品名称
  var commodityName: String = ""

  //销售总数
  var saleNum: String = ""

  //下单总次数
  var orderNum: String = ""

  //退款总数
  var refundNum: String = ""

  //销售总额
  var saleAmount: String = ""

}
