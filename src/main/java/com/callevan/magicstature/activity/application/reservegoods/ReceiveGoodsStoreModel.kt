/*
 * Holds one warehouse entry with its ID, its name and whether it is selected.
 */
package com.callevan.magicstature.activity.application.reservegoods

/**
 *VIew层加盟商列表数据
 */
class ReceiveGoodsStoreModel {
    var warehouseId = 0//仓库ID
    var warehouseName = ""//仓库名称

    var isSelected = false//是否已选择
}
