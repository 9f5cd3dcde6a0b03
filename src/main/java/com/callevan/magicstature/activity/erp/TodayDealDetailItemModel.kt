/*
 * Per-commodity sales row listed inside TodayDealModel; every figure is held as a string as
 * received.
 */
package com.callevan.magicstature.activity.erp

class TodayDealDetailItemModel {
    var commodityName = ""
	var orderNum = ""
	var performanceAmount = ""
	var refundAmount = ""
	var refundNum = ""
	var saleAmount = ""
	var saleNum = ""
	var saleRatio = ""
}
