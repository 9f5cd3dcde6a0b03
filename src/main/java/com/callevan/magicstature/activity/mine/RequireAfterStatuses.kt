/*
 * Mutable record for one status node, holding its name, operator and time as strings.
 */
package com.callevan.magicstature.activity.mine

class RequireAfterStatuses {
    //节点名称,
    var statusName = ""

    //操作人,
    var operatorName = ""

    //操作时间
    var createTime = ""
}
