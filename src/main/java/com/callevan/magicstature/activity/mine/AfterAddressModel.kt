/*
 * Holds the receiver and address used for after-sale returns.
 */
package com.callevan.magicstature.activity.mine

/**
 * 售后地址详情
 */
class AfterAddressModel {
    var requireAfterReceiver: String = ""
    var requireAfterAddress: String = ""
}
