package com.callevan.magicstature.fragment.mainpage.workplatform

//工作台数据看板数据模型
class DataBoardModel{
    /**
     * All values are strings, and each starts as "0".
     */
    val saleMoney = "0"//销售金额 元素
    val refundMoney = "0"//退款金额 元素
    val realReceiveMoney = "0"//实际收款金额 元素
    val newCustomerCount = "0"//今日新增顾客 个
    val payCustomerCount = "0"//今日成交顾客 个
    val isVipCustomerCount = "0"//今日到店会员 个
}
