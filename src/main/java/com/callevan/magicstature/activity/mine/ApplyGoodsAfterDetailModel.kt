/*
 * Holds one after-sales request's detail as filled from the detail response: type and status codes
 * with their display strings, logistics for both directions, certificate URLs, product lists and
 * the status timeline. Every field starts non-null, as an empty string, an empty list or zero.
 */
package com.callevan.magicstature.activity.mine

class ApplyGoodsAfterDetailModel {
  var applyStoreId = 0
  var progressIndex = 0
  var requireAfterReason = 0
  var requireAfterStatus = 0
  var requireAfterType = 0
  var receiptCode = ""
  var requireAfterStatusStr = ""
  var requireReceiptCode = ""
  var requireAfterTypeStr = ""
  var requireAfterReasonStr = ""
  var totalAmount = ""
  var employeeName = ""
  var employeePhone = ""
  var createTime = ""
  var description = ""
  var field_1 = ""
  var requireAfterReceiver = ""
  var requireAfterAddress = ""
  var enterLogisticsCompany = ""
  var enterLogisticsNum = ""
  var exitLogisticsCompany = ""
  var exitLogisticsNum = ""
  var certificateUrls: ArrayList<String> = ArrayList()
  var products: ArrayList<SalesAfterGoods> = ArrayList()
  var exchangeProducts: ArrayList<SalesAfterGoods> = ArrayList()
  var requireAfterStatuses: ArrayList<RequireAfterStatuses> = ArrayList()
  var storeName = ""
}
