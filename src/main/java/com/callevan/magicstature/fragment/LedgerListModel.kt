/*
 * Holds one row of a sectioned ledger list; isHeader, fixed at construction, tells the
 * SectionEntity adapter whether the row is a section header or an income entry.
 */
package com.callevan.magicstature.fragment

import com.chad.library.adapter.base.entity.SectionEntity

class LedgerListModel(override val isHeader: Boolean = false) : SectionEntity {

    var id = 0

    // 1订单：2售后单
    var incomeType = 0

    //门店的id
    var storeId = 0

    //订单号
    var orderCode = ""

    //订单号
    var afteOrderCode = ""

    //商品名称
    var productName = ""

    //订单类型：1订单完成；2售后拒绝；3管理员通过结算；4商家提现；5系统自动结算
    var incomeTypeName = ""

    //下单时间
    var shoeTime = ""

    //订单金额
    var orderAmount = ""

    //商家可分佣金额
    var remainMoney = ""

}
