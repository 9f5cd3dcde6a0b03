package com.callevan.magicstature.activity.application.dataai

/**
 * The defaults of "0" and an empty list are what show when the response omits a field.
 */
class TodayDealModel {
  var performanceAmount: String = "0" //销售业绩

  var refundAmount: String = "0" //退款金额

  var serverAmount: String = "0" // 区间内项目业绩

  var productAmount: String = "0" //  区间商品业绩

  var saleNum: String = "0" // 销售数量

  var serverNum: String = "0" // 服务数量

  var refundNum: String = "0" //退款

  var productNum: String = "0" // 商品售卖总数

  var saleAmount: String = "0" // 销售总额

  var businessDataGoodsList: ArrayList<TodayDealDetailItemModel> = arrayListOf() //区间内商品列表

}
