/*
 * One address row: its id plus the consignee's name, address and phone.
 */
package com.callevan.magicstature.activity.mine

class AddressModel {
    var addressId = 0
    var consigneeName = ""
    var consigneeAddress = ""
    var consigneePhone = ""
}
