/*
 * Holds one group's id, name and locked employee count.
 */
package com.callevan.magicstature.activity.mine

class GroupModel {
    var groupId = 0
    var lockEmployeeCount = 0
    var groupName = ""
}
