/*
 * Holds the fields of one contract detail response, which ContractDetailActivity stores as
 * detailModel and draws from. Every string defaults to empty and serverState to -1, so a model
 * that has not loaded yet matches none of the state cases. finalDate must be year-month-day for
 * the extend picker, and serveInfo gives one shown row per entry.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

class ContractDetailModel {
    var customerId = 0
    var contractCode: String = ""
    var customerName: String = ""
    var contractId: String = ""
    var residueNum: String = ""
    var packagePhoto: String = ""
    var serverSum: String = ""
    var contractName: String = ""
    var customerPhone: String = ""
    var careEmployeeName: String = ""
    var contractState: String = ""
    var expirationDate: String = ""
    var price: String = ""
    var buyTime: String = ""
    var customerAge: String = ""
    var customerSex: String = ""
    var beautyEmployeeName: String = ""
    var storeName: String = ""
    var startTime: String = ""
    var finalDate: String = ""
    var serverState :Int=-1
    var isGiven: String = ""
    var orderCode: String = ""
    var serveInfo: List<String>? = ArrayList()
    var contractInfo: String = ""
    var pauseTime: String = ""
    var pauseReason: String = ""
    var remark: String = ""
    var groupInfo: String = ""
}
