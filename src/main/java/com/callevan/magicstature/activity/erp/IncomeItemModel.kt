package com.callevan.magicstature.activity.erp

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Item row of a sectioned list. isHeader defaults to false, so it shows under an IncomeMonthModel
 * header.
 */
class IncomeItemModel(override val isHeader: Boolean = false) : SectionEntity {

    var id = 0 //Int 是 记录id
    var customerName = "" //String 是 客户姓名
    var employeeIncome = "" //String 是 业绩/提成金额
    var productOrPackageName = "" //String 是 商品/服务名称
    var image = "" //String 是 商品图片
    var storeName = "" //String 是 门店名称
    var createTime = "" //String 是 时间
    var isRefund = 0 //Int 是 是否退款 1.是, 0.否(正常展示)
    var productOrPackageType = "" //String 是 商品/服务类型 1.商品 2.卖课记录 3.耗课记录 4.服务
    var salesOrServer = 0 //Int 是 是否销售或服务提成，1.是, 0.否
    var employeeType = 0 //Int 是 是否有效会员 1.销售， 2.服务， 0.否
    var employeeName = "" // 销售：distributionName，参与服务：employeeName
}
