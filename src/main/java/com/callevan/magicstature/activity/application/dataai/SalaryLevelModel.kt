package com.callevan.magicstature.activity.application.dataai

/**
 * The user's salary view level: status 3 opens the store's salary list for storeId/storeName,
 * any other status the employee salary screen.
 */
class SalaryLevelModel {
    var status = 0
    var storeId = 0
    var storeName = ""
}
