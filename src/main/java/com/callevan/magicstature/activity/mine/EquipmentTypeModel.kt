package com.callevan.magicstature.activity.mine

/**
 * Used both for listed devices, through tvMonitorType, and for fee order lines, through the
 * deviceType string.
 */
class EquipmentTypeModel {

    /** 设备类型 1：tv, 2：摄像头*/
    var  tvMonitorType  = 0

    /** 设备名称 */
    var  tvMonitorName  = ""

    /** MAC*/
    var  mac  = ""

    /** 设备数量 */
    var  deviceCount = 0

    /** 设备类型 */
    var  deviceType = ""

    /** 应付的钱*/
    var  payableFee = ""
}
