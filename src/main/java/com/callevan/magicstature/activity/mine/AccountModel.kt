/*
 * A data holder for one employee account entry, covering identity, avatar, job, state, work type,
 * store, phone and usage flags; each field defaults to 0 or an empty string.
 */
package com.callevan.magicstature.activity.mine

class AccountModel {
    /**
     * 员工ID
     */
    var employeeId = 0

    /**
     * 员工头像
     */
    var avatar = ""

    /**
     * 员工名称
     */
    var name = ""

    /**
     * 岗位id
     */
    var jobId = 0

    /**
     * 岗位名称
     */
    var jobName = ""

    /**
     * 状态
     */
    var stateName = ""

    /**
     * 工作类型
     */
    var workType = 0

    /**
     * 门店ID
     */
    var storeId = 0

    /**
     * 是否使用
     */
    var used = 0

    /**
     * 是否为当前账号
     */
    var isCurrent = 0

    /**
     * 手机号
     */
    var phone = ""
}
