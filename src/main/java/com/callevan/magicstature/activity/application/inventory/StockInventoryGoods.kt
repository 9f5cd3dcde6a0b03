/*
 * Holds a list of ClassfyModel goods that starts out empty.
 */
package com.callevan.magicstature.activity.application.inventory

import java.util.ArrayList

class StockInventoryGoods {
    var goods: ArrayList<ClassfyModel> = arrayListOf()
}
