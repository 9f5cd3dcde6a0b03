/*
 * Holds a service's mode, its name and up to three tier names, all defaulting to zero or empty.
 */
package com.callevan.magicstature.activity.mine

class TaoCanItemModel {
    var productServerType = 0 //服务模式(1:套餐1。2：硬件服务。3：附加服务)
    var productServerName = "" //	服务名称
    var sizeValueOneName = "" //	分档名称1(分档)
    var sizeValueTwoName = ""//	分档名称2(分档)
    var sizeValueThreeName = "" //	分档名称3(分档)
}
