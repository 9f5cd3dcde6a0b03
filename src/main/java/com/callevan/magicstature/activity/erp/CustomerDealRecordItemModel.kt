/*
 * Holds one deal-record entry: a numeric amount, order code, creation time, pay count and its
 * order elements.
 */
package com.callevan.magicstature.activity.erp

import java.util.ArrayList

class CustomerDealRecordItemModel {

    var actualFee: Double = 0.0
    var createTime: String = ""
    var orderCode: String = ""
    var payNum: Int = 0
    var orderElementVoList: ArrayList<OrderElementModel> = arrayListOf()
    var customerName: String = ""
}
