/*
 * Holds one mutable Int field, editRole, starting at 0.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

class EmployeeRoleModel {
    var editRole = 0
}
