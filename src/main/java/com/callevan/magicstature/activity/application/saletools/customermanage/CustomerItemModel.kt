/*
 * Holds one customer's data as mutable properties with defaults, so an instance can be built with
 * no arguments and filled field by field. Int codes start at 0 and text starts empty. There are no
 * methods, so nothing keeps the Int fields in step with the String fields beside them.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import java.util.ArrayList

class CustomerItemModel {
    var age = 0
    var isVip = 0
    var customerPackage = 0
    var vipLevel = 0
    var gender = 0
    var isHaveBeautyRecord = 0
    var consumeCount = 0
    var customerSource = 0
    /**
     * Unlike the other Int fields, this one and affiliationEmployeePartnerId are nullable and
     * start as null, so an unset value can be told apart from 0.
     */
    var affiliationEmployeeId: Int? = null
    var affiliationEmployeePartnerType = 0
    var serverFlag: Int = 0
    var storeId: Int = 0
    var affiliationEmployeeName: String = ""
    var storeName: String = ""
    var customerPackageType: String = ""
    var vipLevelType: String = ""
    var customerNumber: String = ""
    var name: String = ""
    var customerSourceType: String = ""
    var id: String = ""
    var birth: String = ""
    var registerTime: String = ""
    var phone: String = ""
    var lastVisitTime: String = ""
    var affiliationEmployeePartnerId: Int? = null
    var affiliationEmployeePartnerName: String = ""
    var lastConsumeTime: String = ""
    var isVipType: String = ""
    var customerPhoto: String = ""
    var recentlyExpirationDate: String = ""
    var sel = false
    var showSelected = false
    var shortcutType = 0
    var weightNum: String = ""        //体重
    var beautyNum: String = ""        //颜值
    var affiliationEmployeeType = 0

    /**
     * 客户合同包列表
     */
    var customerContracts = ArrayList<Int>()

    /**
     * 分组名称
     */
    var groupName = ""

    /**
     * 分组信息
     */
    var groupInfo = ""

    /**
     * 美容顾问
     */
    var beautyEmployeeName = ""

    /**
     * 关怀顾问
     */
    var careEmployeeName = ""
    var customerInfo = ""
    /**
     * Each instance creates its own empty list, so items never share one list.
     */
    var contractInfo = ArrayList<ContractInfo>()

    /**
     * 红色预警
     */
    var redStr = ""

}
