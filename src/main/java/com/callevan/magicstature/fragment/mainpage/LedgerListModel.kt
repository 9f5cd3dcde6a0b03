/*
 * One row of an income ledger list for a sectioned adapter; isHeader, fixed at construction and
 * false by default, marks header rows, while amounts and times are kept as strings.
 */
package com.callevan.magicstature.fragment.mainpage

import com.chad.library.adapter.base.entity.SectionEntity

class LedgerListModel(override val isHeader: Boolean = false) : SectionEntity {
    var id = 0 // 奖励记录id
    var incomeType = 0
    var storeId = 0 // 门店id
    var orderCode: String = ""//订单编号
    var afteOrderCode: String = ""//收益提现单号
    var productName: String = "" // 产品名称
    var incomeTypeName: String = "" // 收益来源
    var shoeTime: String = ""//相关时间
    var orderAmount: String = "" // 订单金额
    var remainMoney: String = "" // 收益金额
    var isshowday: String = ""//是否显示体检剩余天数
}
