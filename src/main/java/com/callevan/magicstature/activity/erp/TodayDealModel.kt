/*
 * Today's deal totals, each defaulting to the string "0" so a field missing from the response
 * keeps a zero, plus per-commodity detail rows.
 */
package com.callevan.magicstature.activity.erp

class TodayDealModel {
	var performanceAmount = "0"
	var refundAmount = "0"
	var serverAmount = "0"
	var productAmount = "0"
	var saleNum = "0"
	var serverNum = "0"
	var refundNum = "0"
	var productNum = "0"
	var saleAmount = "0"
	var businessDataGoodsList = ArrayList<TodayDealDetailItemModel>()
}
