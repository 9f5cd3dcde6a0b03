package com.callevan.magicstature.activity.application.trademanage.ordermanage

import java.util.ArrayList

/**
 * Every property has a default, so the class has a no-argument constructor and unset values read
 * as 0 or "" rather than null.
 */
class OrderItemModel {
    var id: Int = 0//订单id
    var orderCode: String = ""//订单编号
    var orderId: Int = 0//订单id
    var orderStatus: Int = 0//订单状态
    var orderStatusValue: String = ""//状态值
    var exchangeType: Int = 0//兑换类型||配送方式
    var commodityName: String = ""//商品名称
    var commodityCoverUrl: String = ""//封面
    var payType: Int = 0//支付类型
    var magicType: Int = 0//精粹类型
    var debtType: Int = 0//挂账类型
    var magicId: Int = 0//精粹id
    var employeeName: String = ""//店员名称
    var employeePhone: String = ""//店员电话
    var surplusTime: Long = 0//自动取消

    var payTypeValue: String = ""//支付方式
    var expressCompanyName: String = ""//快递公司
    var expressNo: String = ""//快递单号
    var createTime: String = ""//创建时间
    var channel: Int = 0//下单渠道
    var orderSourceName: String = ""//订单来源名称
    var orderSource: Int = 0//订单来源
    var magicBeanFee: Int = 0//魔豆现实抵扣值
    /**
     * Fee amounts are kept as text, unlike the Int magicBeanFee, so they need parsing before any
     * arithmetic.
     */
    var actualFee: String = ""//实际支付金额
    var payTypeName: String = ""//支付方式
    var deliveryFee: String = ""//配送费
    var payableFee: String = ""//应付金额
    var debtFee: String = ""//挂账金额
    var storeName: String = ""//店铺名称
    var payTime: String = ""//支付时间
    var commodityNum: Int = 0//商品数量
    var isBoss: String = ""//老板单
    var storeId: Int = 0//订单店铺id
    /**
     * Starts as an empty list, not null.
     */
    var goodsList: ArrayList<goodsListModel> = arrayListOf()
    var placeOrderTime: String = ""
    var cancelTimeStr: String = ""
    var databaseOrderStatus: Int = 0//订单状态
    var remark: String = ""//订单备注
    var customerName: String = ""//顾客姓名
    var customerPhone: String = ""//顾客电话
}
