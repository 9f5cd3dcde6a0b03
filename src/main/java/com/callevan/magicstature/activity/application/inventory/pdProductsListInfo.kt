/*
 * Holds one classification's name, a product count and its product list.
 */
package com.callevan.magicstature.activity.application.inventory

class pdProductsListInfo{
    var productNum = 0
    var classifyName = ""
    var productList = arrayListOf<PdProductsListModel>()
}
