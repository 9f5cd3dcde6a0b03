/*
 * Holds one message entry with the same fields as MessageHome2Model, except that informType is a
 * String and there is no sort.
 */
package com.callevan.magicstature.fragment.mainpage

class MessageHomeModel(
    var content: String = "",
    var createTime: String = "",
    var createDate: String = "",
    var informType: String = "",
    var num: Int = 0,
    var title: String = "",
    var name: String = "",
    var phone: String = ""
)
