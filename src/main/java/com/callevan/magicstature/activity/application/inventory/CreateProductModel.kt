/*
 * Request holder with store, warehouse, enterType defaulting to 12, date, remark and an initially
 * empty products list.
 */
package com.callevan.magicstature.activity.application.inventory

class CreateProductModel {
    var storeId = 0
    var warehouseId = 0
    var enterType = 12
    var enterExitDate: String = ""
    var remark: String = ""

    var products: MutableList<ProductModel>? = ArrayList()
}
