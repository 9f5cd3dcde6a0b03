/*
 * Holds one entry from messageHome2; informType picks its route, its icon level and whether it
 * becomes a header badge.
 */
package com.callevan.magicstature.fragment.mainpage

class MessageHome2Model(
    var content: String = "",
    var createTime: String = "",
    var createDate: String = "",
    var informType: Int = 0,
    var num: Int = 0,
    var sort: Int = 0,
    var title: String = "",
    var name: String = "",
    var phone: String = ""
)
