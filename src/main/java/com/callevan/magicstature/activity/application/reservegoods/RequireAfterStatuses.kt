/*
 * Holds one status record: its name, who performed it and when.
 */
package com.callevan.magicstature.activity.application.reservegoods

class RequireAfterStatuses {
    var statusName = ""//状态名称
    var operatorName = ""//操作人员
    var createTime = ""//操作时间
}
