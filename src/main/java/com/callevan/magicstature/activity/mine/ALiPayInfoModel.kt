/*
 * Mutable holder pairing an Alipay authStr value with alipayUserId; both start empty.
 */
package com.callevan.magicstature.activity.mine

class ALiPayInfoModel {
    var authStr = ""
    var alipayUserId = ""
}
