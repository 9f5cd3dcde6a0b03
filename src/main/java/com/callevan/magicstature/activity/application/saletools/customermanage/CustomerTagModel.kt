/*
 * Holds one customer tag from the tag-detail response, and the adapter reads canDelete and
 * likeBySelf as integer flags.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class CustomerTagModel {
    var canDelete : Int = 0
    var id : Int = 0
    var likeBySelf : Int = 0
    var likeNum : Int = 0
    var tagName : String = ""
    var createTime : String = ""
    var createEmployeeName : String = ""
}
