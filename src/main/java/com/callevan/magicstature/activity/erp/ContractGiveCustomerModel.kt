/*
 * Mutable holder for one customer row; sel is only local check state, and the other fields default
 * to zero or empty strings.
 */
package com.callevan.magicstature.activity.erp

/**
 * 当前合同赠送客户列表
 */
class ContractGiveCustomerModel {
    var id: Int = 0
    var sel : Boolean = false

    /**
     * 门店id
     */
    var storeId: Int = 0

    /**
     * 客户手机号
     */
    var phone: String = ""

    /**
     * 所属门店
     */
    var storeName: String = ""

    /**
     * 客户来源
     */
    var customerSourceType: String = ""

    /**
     * 客户头像
     */
    var customerPhoto: String = ""

    /**
     * 客户名称
     */
    var name: String = ""
}
