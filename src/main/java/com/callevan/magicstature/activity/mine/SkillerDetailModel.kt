package com.callevan.magicstature.activity.mine

/**
 * 技师详情. The older staff screens read the same employee detail that the service returns.
 */
typealias SkillerDetailModel = com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel
