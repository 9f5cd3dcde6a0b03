/*
 * Holds one logistics route step: accept time, address, operation code and remark.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * 物流
 */
class Routes {
    var acceptTime: String = ""
    var acceptAddress: String = ""
    var opCode: String = ""
    var remark: String = ""
}
