/*
 * Holds a second form of customer record as mutable properties with defaults, built with no
 * arguments and filled field by field. Ints start at 0, text starts empty and isSelected starts
 * false.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import java.util.ArrayList

class CustomerItemModelNew {
    var id = 0
    var name: String = ""
    var storeName: String = ""
    var affiliationEmployeeName: String = ""
    var partnerName: String = ""
    var groupName: String = ""
    var registerTime: String = ""
    var visitDesc: String = ""
    var phone: String = ""
    var groupId = 0
    var groupInfo: String = ""
    var moneyCount: String = ""
    var lastEnterTimeStr: String = ""
    var lastVisitTimeFormat: String = ""
    var isVip = 0
    var contractInfo = ArrayList<ContractInfo>()
    var contractData = ArrayList<ContractInfo>()
    var storeId = 0
    var remark: String = ""
    var age = 0
    var consumeCount = 0
    var gender = 0
    var waist:  String = ""
    var customerInfo: String = ""
    var weightNum: String = ""
    var beautyNum: String = ""
    var isSelected = false
    /**
     * This field is nullable and null by default, unlike the other Int fields, so an unset value
     * differs from 0.
     */
    var showButton: Int? = null
}
