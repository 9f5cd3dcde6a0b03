/*
 * Text fields for one profit row, all defaulting to empty strings.
 */
package com.callevan.magicstature.activity.application.dataai

class ProfitItemModel {

    var title = ""
    var customerName = ""
    var customerPhone = ""
    var time = ""
    var money = ""
    var type = ""
}
