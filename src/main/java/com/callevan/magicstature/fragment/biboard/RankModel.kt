/*
 * Holds one ranking entry; proportion is a Float, sort, flower and goldLabel are Ints, and the
 * remaining fields are strings defaulting to empty.
 */
package com.callevan.magicstature.fragment.biboard

class RankModel {
    var sort = 0
    var flower = 0
    var name = ""
    var photo = ""
    var receiveMoney = "" //签约额
    var employeeName = "" //员工姓名
    var productName = "" //产品名称
    var storeName = "" //门店名称
    var proportion = 0f // 占比
    var customerCount = ""// 门店用户数
    var storeCount = ""// 门店数
    var employeeCount = ""// 员工数
    var goldLabel = 0
    var saleNum = ""
    var saleMoney = ""
}
