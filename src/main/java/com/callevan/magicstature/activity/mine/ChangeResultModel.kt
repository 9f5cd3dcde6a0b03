/*
 * Plain holder of a magicBean number, an order code and a creation time, defaulting to 0 and empty
 * strings.
 */
package com.callevan.magicstature.activity.mine

class ChangeResultModel {
    var magicBean: Int = 0
    var orderCode: String = ""
    var createTime: String = ""
}
