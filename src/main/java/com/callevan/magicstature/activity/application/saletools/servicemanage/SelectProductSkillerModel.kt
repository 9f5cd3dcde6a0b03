/*
 * Mutable data holder whose ids default to zero and whose text fields default to empty strings.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

class SelectProductSkillerModel {      //参与技师信息
    var id = 0
    var storeId = 0
    var name = ""
    var avatar = ""
}
