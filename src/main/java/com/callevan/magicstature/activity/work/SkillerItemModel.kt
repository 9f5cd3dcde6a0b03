package com.callevan.magicstature.activity.work

/**
 * sel is the only field without a label. It defaults to false and can be changed freely.
 */
class SkillerItemModel {
    var employeeId: Int = 0       // 员工id
    var age: Int = 0              // 年龄
    var avatar = ""               // 头像
    var goodComment: Int = 0      // 好评率
    var isReset: Boolean = false
    var joinTime = ""            // 入职时间
    var jobId: Int = 0           // 岗位ID                                    int
    var jobName = ""             // 岗位名称                                  分管理，技师...
    var name = ""                // 名称
    /**
     * workType and workTypeName are set separately, and nothing here keeps them in step.
     */
    var workType: Int = 0        // 排班类型 0:多休 1:单排 2:单休 3:双休
    var workTypeName = ""        // 排版类型 "排版类型 0:多休 1:单排 2:单休 3:双休"
    var restEndTime = ""         // 休息结束时间
    var restStartTime = ""       // 休息开始时间
    var sex: Int = 0             // 性别 0女 男1
    var storeId: Int = 0         // 门店id
    var storeName = ""           // 门店名称
    var sel = false
    var phone = ""               // 电话号码
    var stateName = ""           // 状态名称  "离职:离职,在职:在职,休假:休假",
}
