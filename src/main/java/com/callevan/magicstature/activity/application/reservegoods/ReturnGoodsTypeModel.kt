/*
 * Holds one refund option shown in the type dialog, with its selection flag.
 */
package com.callevan.magicstature.activity.application.reservegoods

class ReturnGoodsTypeModel {
    var typeName: String = ""
    var typeId: Int = 0
    var isSelected: Boolean = false
}
