/*
 * Holds one store's equipment data for the equipment screen: status, fee owed, order code and
 * notice text. tvMonitorList supplies the device rows, and tvDeviceOrderDetails is summed into the
 * pay dialog's totals.
 */
package com.callevan.magicstature.activity.mine

class EquipmentModel {
    /** 门店ID */
    var storeId: Int = 0

    /** 门店名称 */
    var storeName: String = ""

    /** 覆盖图片 */
    var coverPhoto: String = ""

    /** 服务期限 */
    var serviceExpirationTime: String = ""

    /** 设备状态 */
    var tvMonitorStates: Int = 0

    /** 应该缴费金额*/
    var payableFee: String = ""

    /** 订单编号*/
    var orderCode: String = ""

    /** 通知信息*/
    var scrollInfo: String = ""

    /** 设备列表 */
    var tvMonitorList: ArrayList<EquipmentTypeModel> = arrayListOf()
    /** 应获设备列表 */
    var tvDeviceOrderDetails: ArrayList<EquipmentTypeModel> = arrayListOf()
}
