/*
 * One income record, with the earner, job, order, product, store, buyer, amounts, state and time
 * as mutable fields.
 */
package com.callevan.magicstature.data

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and an
 * all-empty instance is valid.
 */
data class IncomeDetail(
    var careEmployeeName: String = "",
    var careJobName: String = "",
    var incomeType: Int = 0,
    var incomeManey: Double = 0.0,
    var orderCode: String = "",
    var isBeautyEmployee: Boolean = false,
    var payType: String = "",
    var productName: String = "",
    var royaltyPersonType: Int = 0,
    var stateName: String = "",
    var storeName: String = "",
    var transactionManey: Double = 0.0,
    var transactionTime: String = "",
    var userName: String = "",
    var userPhone: String = "",
)
