/*
 * Pairs a classify id with its name, defaulting to 0 and empty.
 */
package com.callevan.magicstature.activity.application.empwelfare

class MallGoodsClassifyModel {
    var classifyId = 0
    var classifyName: String = ""
}
