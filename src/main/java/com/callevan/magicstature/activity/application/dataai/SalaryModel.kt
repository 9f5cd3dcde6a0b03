/*
 * Holds one employee salary row: store and employee ids, names and numbers, rank, sex and flag
 * ints, and salary figures kept as strings.
 */
package com.callevan.magicstature.activity.application.dataai

class SalaryModel {

    var rank = 0

    var homeStoreId = 0

    var storeId = 0

    var employeeId = 0

    var sex = 0

    var homeStoreName = ""

    var employeeNum = ""

    var storeNum = ""

    var storeName = ""

    var salaryStr = ""

    var salaryRatio = ""

    var employeeName = ""

    var jobName = ""

    var storeFlag = 0

    var isResign = 0

    var salePerformanceOnline = ""

}
