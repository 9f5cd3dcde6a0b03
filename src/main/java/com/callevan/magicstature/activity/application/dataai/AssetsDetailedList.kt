/*
 * Day entry holding display day, order amount and remaining balance as strings.
 */
package com.callevan.magicstature.activity.application.dataai

class AssetsDetailedList {

    var showDay = ""
    var orderAmount = ""
    var remainMoney = ""
}
