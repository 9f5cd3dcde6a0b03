package com.callevan.magicstature.fragment.crash

/**
 * Alipay binding: authStr starts the Alipay authorisation, alipayUserId is set once bound.
 */
class ALiPayInfoModel {
    var authStr = ""
    var alipayUserId = ""
}
