/*
 * Plain holder for one selectable picker entry: its id, display name and selected flag.
 */
package com.callevan.magicstature.activity.mine

class ReturnGoodsTypeModel {
    var typeId = 0
    var typeName = ""
    var isSelected = false
}
