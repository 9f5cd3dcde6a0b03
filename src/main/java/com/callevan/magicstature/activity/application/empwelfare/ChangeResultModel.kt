/*
 * Bean amounts, order code and creation time for the result page.
 */
package com.callevan.magicstature.activity.application.empwelfare

class ChangeResultModel {

    var magicBean: Int = 0
    var reMagicBean: Int = 0
    var orderCode: String = ""
    var createTime: String = ""
}
