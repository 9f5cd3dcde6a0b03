package com.callevan.magicstature.activity.application.dataai

import java.util.ArrayList

class AssetsIncomeModel {

    var orderId = 0
    var payType = 0//支付方式：0现金和银行卡 1充值卡
    var orderStatus = 0//订单状态
    var customerName = ""//客户名称
    var customerPhone = ""//客户手机号
    var customerHead = ""
    var storeName = ""//收款门店名称
    var payTypeValue = ""
    var orderCode = ""//订单编号
    var createTime = ""//下单时间
    var payTime = ""//支付时间
    var commFee = "0.0"//订单商品合计（原价总额）
    var couponFee = "0.0"//优惠券抵减金额
    /**
     * Defaults to "" rather than "0.0", so parsing it unset throws NumberFormatException.
     */
    var payableFee = ""//实付金额（折扣后的费用）
    var actualFee = "0.0"//到账金额
    var discountFee = "0.0"//优惠金额（系统+优惠券）
    var orderStatusValue = ""
    var saleDivideMoney = "0.0"//销售  对应总分成金额
    var actualDivideMoney = "0.0"//到账  实际到账分成金额
    var remark = ""//订单备注
    /**
     * Lists start empty, not null, so they can be iterated before being filled.
     */
    var orderDetail = ArrayList<SaleGoodsModel>()
    var giveDetail = ArrayList<GiveGoodsModel>()

    //护理员
    var careEmployeeAvatar = ""
    var careEmployeeName = ""
    var careEmployeePhone = ""

    //美容师
    var beautyEmployeeAvatar = ""
    var beautyEmployeeName = ""
    var beautyEmployeePhone = ""
}
