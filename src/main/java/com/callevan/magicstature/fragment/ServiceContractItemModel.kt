/*
 * Mutable holder for one service contract, with every field defaulting to zero or an empty string.
 */
package com.callevan.magicstature.fragment

class ServiceContractItemModel {

    var contractId: Int = 0
    var residueSum: Int = 0
    var serviceSum: Int = 0
    var expirationDate = ""
    var serviceNum = ""
    var contractImg = ""
    var packageName = ""
}
