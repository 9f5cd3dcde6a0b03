/*
 * Mutable holder for one classification: integer and flag fields default to zero or false, and
 * productList of StockInventoryListModel starts empty.
 */
package com.callevan.magicstature.activity.application.inventory

class ClassfyModel {
    var classifyId: Int = 0
    var createUser: Int = 0
    var isSelected: Boolean = false
    var isSuspend: Boolean = false
    var productNum: Int = 0
    var serialNumber: Int = 0
    var classifyName: String = ""
    var createTime: String = ""
    var productList: MutableList<StockInventoryListModel>? = ArrayList()
}
