/*
 * Mutable record for a selectable warehouse, with a selection flag that starts false.
 */
package com.callevan.magicstature.activity.mine

class ReceiveGoodsStoreModel {
    //仓库名字
    var warehouseName = ""

    //仓库ID
    var warehouseId = 0

    var isSelected = false
}
