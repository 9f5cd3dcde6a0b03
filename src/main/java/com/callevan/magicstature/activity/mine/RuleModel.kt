package com.callevan.magicstature.activity.mine

/**
 * A role that can be given to an employee; the older staff screens use the same role row as the
 * employee manager.
 */
typealias RuleModel = com.callevan.magicstature.activity.application.storemanage.employeemanage.RuleModel
