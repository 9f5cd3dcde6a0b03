/*
 * Wraps a list of StockInventoryListModel that starts empty.
 */
package com.callevan.magicstature.activity.mine

class StockInventoryGoods {
    var goods : ArrayList<StockInventoryListModel> = arrayListOf()
}
