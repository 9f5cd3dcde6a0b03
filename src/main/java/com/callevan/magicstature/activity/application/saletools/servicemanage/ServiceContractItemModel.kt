/*
 * Plain mutable holder whose fields all default to zero or an empty string, so none start null.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

class ServiceContractItemModel {
    var contractId = 0
    var expirationDate: String = ""
    var serviceNum: String = ""
    var residueSum = 0
    var serviceSum = 0
    var contractImg: String = "" //合同图片
    var packageName: String = ""
}
