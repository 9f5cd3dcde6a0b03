/*
 * Mutable holder for one employee's full record, filled from the skillerDetail response and passed
 * between screens as an ARouter object extra. Every field has a non-null default (0, empty string
 * or empty list), so a key missing from the JSON leaves that default in place. The editor looks
 * fields up by name and pairs a code field with its display field ending in Name, such as sex and
 * sexName or workType and workTypeName.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import java.util.ArrayList

/**
 * 技师详情
 */
class SkillerDetailModel {
    var contractData: Int = 0
    var customerData: Int = 0
    var employeeId: Int = 0
    var groupId: Int = 0

    //体检报告图片
    var healthyPhoto:SkillerPhotoModel? = null
    var idPhotoOff:SkillerPhotoModel? = null
    var idPhotoOn:SkillerPhotoModel? = null
    var jobId: Int = 0
    var managerFlag: Int = 0

    //性别
    var sex: Int = 0

    var state: Int = 0
    var storeId: Int = 0
    var storeLevel: Int = 0

    var used: Int = 0
    var workType: Int = 0
    var healthFailTime: String = ""
    var marriedName: String = ""
    var id: String = ""
    var employeeCode: String = ""
    var jobName: String = ""
    var education: String = ""
    var health: String = ""
    var idCard: String = ""
    var cardAddress: String = ""
    var startTime: String = ""
    var modifiedTime: String = ""
    var healthName: String = ""
    var storeName: String = ""
    var emPhone: String = ""
    var nationName: String = ""
    var nowAddress: String = ""
    var emContact: String = ""
    var endTime: String = ""
    /**
     * Display names only; the editor joins them with 、 to fill the roles row.
     */
    var roleNames = ArrayList<String>()

    //年龄
    var age: Int = 0

    //性别 展示
    var sexName: String = ""
    var name: String = ""

    var workTypeName: String = ""
    var educationName: String = ""

    var introduction: String = ""
    var relationName: String = ""
    var avatar: String = ""
    var relation: String = ""
    var stateName: String = ""

    var createTime: String = ""

    /**
     * groupName is a list that the editor joins with 、 for the group row, while groupId is a
     * single number.
     */
    var groupName = ArrayList<String>()

    var nation: String = ""

    //时间（首次工作时间）
    var workStartTime: String = ""

    //入职时间
    var entryTime: String = ""
    var password: String = ""
    var usedName: String = ""
    var phone: String = ""

    var married: String = ""

    var major: String = ""
    var birthday: String = ""

    var detaildAddress: String = ""
    var provinceName: String = ""
    var cityName: String = ""
    var districtName: String = ""
    var normalTime: String = ""
    var roleIds = ArrayList<Int>()

}
