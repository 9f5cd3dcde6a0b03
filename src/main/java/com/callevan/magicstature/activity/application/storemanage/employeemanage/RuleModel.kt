/*
 * Holds a role id, scope and usage count, each property defaulting to empty text or zero until
 * assigned.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

class RuleModel {
    var description: String = ""
    var name: String = ""
    var scope: Int = 0
    var scopeName: String = ""
    var roleId: Int = 0
    var defaultRole: Int = 0
    var defaultRoleValue: String = ""
    var usedCount: Int = 0

}
