/*
 * Plain holder for salary display text: four lines plus type and state strings.
 */
package com.callevan.magicstature.activity.mine

class SalaryInfoModel {
    var firstLine = ""
    var secondLine = ""
    var thirdLine = ""
    var fourthLine = ""
    var salaryTypeStr = ""
    var state = ""
    var salaryType = ""
}
