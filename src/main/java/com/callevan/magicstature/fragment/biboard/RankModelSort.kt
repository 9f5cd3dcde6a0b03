/*
 * Holds a ranking entry where sort is a string; only flower and goldLabel are Ints.
 */
package com.callevan.magicstature.fragment.biboard

class RankModelSort {
    var sort = ""
    var flower = 0
    var name = ""
    var photo = ""
    var customerCount = ""
    var storeCount = ""
    var employeeCount = ""
    var inTopCount = ""
    var goldLabel = 0
    var receiveMoney = "" // 签约额
}
