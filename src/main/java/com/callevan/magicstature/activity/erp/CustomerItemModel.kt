/*
 * Holds one customer record as plain mutable fields. Almost every field starts non-null: numbers
 * at 0, text at "", flags at false and the contract list empty. Only the two affiliation ids start
 * as null. Several Int codes sit beside a String field with the same name plus Type. The class
 * does nothing to keep each such pair consistent, so whoever sets one must set the other.
 */
package com.callevan.magicstature.activity.erp

class CustomerItemModel {
    /**
     * 所属店铺
     */
    var storeId: Int = 0

    var storeName: String = ""

    /**
     * 客户套餐,0单品,1组合,2年卡
     */
    var customerPackage: Int = 0

    var customerPackageType: String = ""

    /**
     * 会员等级 0没有
     */
    var vipLevel: Int = 0

    var vipLevelType: String = ""

    /**
     * 客户编号
     */
    var customerNumber: String = ""

    /**
     * 客户名称
     */
    var name: String = ""

    /**
     * 客户来源,0,线下,1,线上,2,导入
     */
    var customerSource: Int = 0

    var customerSourceType: String = ""

    /**
     * id
     */
    var id: String = ""

    /**
     * 生日
     */
    var birth: String = ""

    var registerTime: String = ""
    var phone: String = ""
    var lastVisitTime: String = ""

    /**
     * 年龄
     */
    var age: Int = 0

    /**
     * 所属员工
     */
    var affiliationEmployeeName: String = ""

    /**
     * 所属partner类型
     */
    var affiliationEmployeePartnerType: Int = 0

    var affiliationEmployeePartnerName: String = ""

    /**
     * 性别,0,女,1,男
     */
    var gender: Int = 0

    /**
     * 最近消费时间
     */
    var lastConsumeTime: String = ""

    /**
     * 消费次数
     */
    var consumeCount: Int = 0

    /**
     * 是否会员
     */
    var isVip: Int = 0
    var isVipType: String = ""

    /**
     * 头像
     */
    var customerPhoto: String = ""

    /**
     * 所属id
     */
    var affiliationEmployeeId: Int? = null

    var affiliationEmployeePartnerId: Int? = null

    /**
     * 最近到期时间
     */
    var recentlyExpirationDate: String = ""

    /**
     * 所属员工类型
     */
    var affiliationEmployeeType: Int = 0
    var serverFlag: Int = 0
    var shortcutType: Int = 0

    /**
     * 是否显示选中
     */
    var showSelected: Boolean = false

    /**
     * 是否选中
     */
    var sel: Boolean = false

    /**
     * 是否有美姿档案
     */
    var isHaveBeautyRecord = 0

    /**
     * Each instance gets its own empty list, so changes to one record's list do not affect
     * another.
     */
    var customerContracts: ArrayList<Int> = arrayListOf()
}
