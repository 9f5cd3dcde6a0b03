/*
 * Holds one message summary as plain mutable fields, each defaulting to empty or zero.
 */
package com.callevan.magicstature.fragment

class MessageHomeModel(
    var content: String = "",
    var createTime: String = "",
    var informType: String = "",
    var num: Int = 0,
    var title: String = "",
    var name: String = "",
    var phone: String = ""
)
