/*
 * One page of profit data: income records, total income and expenditure, and whether another page
 * follows.
 */
package com.callevan.magicstature.data

data class Model_MyProfit(
    var hasNextPage: Boolean = false,
    var incomeDetails: List<IncomeDetail> = listOf(),
    var totalExpenditure: Double = 0.0,
    var totalIncome: Double = 0.0,
)
