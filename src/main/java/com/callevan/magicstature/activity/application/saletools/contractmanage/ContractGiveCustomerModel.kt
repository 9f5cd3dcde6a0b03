/*
 * One customer row from the customer list response; sel marks the row the user checked for giving.
 */
package com.callevan.magicstature.activity.application.saletools.contractmanage

class ContractGiveCustomerModel {
    var id: Int = 0
    var storeId: Int = 0
    var phone: String = ""
    var customerPhoto: String = ""
    var name: String = ""
    var storeName: String = ""
    var customerSourceType: String = ""
    var sel: Boolean = false
}
