/*
 * Holder for a single receiptCode string, empty by default.
 */
package com.callevan.magicstature.activity.application.inventory

class CompleteBean {

    /**
     * 出入库单号
     */
    var receiptCode: String = ""
}
