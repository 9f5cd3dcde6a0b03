/*
 * Plain mutable holder for two integer codes and two strings, defaulting to zero and empty.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class ContractInfo {
    var serverState: Int = 0

    var type: Int = 0

    var contractStr: String = ""

    var serverInfo: String = ""
}
