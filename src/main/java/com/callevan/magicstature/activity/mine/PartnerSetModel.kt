/*
 * Holds a response code, a message and six duration strings, three for beauty work and three for
 * care work.
 */
package com.callevan.magicstature.activity.mine

class PartnerSetModel {
    var code = 0
    var moveOutEmpBeauty = "" //美其转自销员工时长
    var moveOutGroupBeauty = "" //美其转集团时长
    var moveOutCountBeauty = "" //美其累计时长

    var moveOutEmpCare = "" //护理转自销员工时长
    var moveOutGroupCare = "" //护理转集团时长
    var moveOutCountCare = "" //护理累计时长

    var msg = ""
}
