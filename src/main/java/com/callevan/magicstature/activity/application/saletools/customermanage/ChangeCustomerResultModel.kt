package com.callevan.magicstature.activity.application.saletools.customermanage

/**
 * Result of moving customers to another group: code 0 is success, otherwise msg says why.
 */
class ChangeCustomerResultModel {
    var code = 0
    var msg = ""
}
