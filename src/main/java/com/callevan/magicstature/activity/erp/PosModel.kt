/*
 * Holds an order code and money amount, both as strings.
 */
package com.callevan.magicstature.activity.erp

class PosModel {
    var orderCode: String = ""    //订单编号
    var money: String = ""  // 金额
}
