/*
 * Holds one comment shown in the customer comments list, with empty defaults.
 */
package com.callevan.magicstature.fragment.customermanage

class CustomerCommentItemModel {
    var start = 0
    var img = arrayListOf<String>()
    var time = ""
    var staffName = ""
    var head = ""
    var shopName = ""
    var evalaute = ""
}
