package com.callevan.magicstature.activity.application.saletools.customermanage

/***
 * 交易详情模型
 */
class CustomerDealDetailModel {
    //正常商品列表
    var orderElementList: ArrayList<GoodsItemModel> = arrayListOf()
    //	买家留言
    var remark = ""
    //	买家姓名
    var customerName = ""
    //	买家手机号
    var customerPhone = ""
    //	订单编号
    var orderCode = ""
    //	有效商品订单总价
    var commFee = ""
    //	优惠
    var discountFee = "0.00"
    //	会员抵扣
    var couponFee = "0.00"
    //	实付款
    var actualFee = ""
    //	应付款
    var payableFee = ""
    //	买家下单时间
    var createTime = ""
    //	付款时间
    var payTime = ""
    //	付款方式
    var payTypeValue = ""

    var payType = 0
    //	健康管家姓名
    var careEmployeeName = ""
    //健康收益
    var careEmployeeIncome = ""
    //	美肤顾问姓名
    var beautyEmployeeName = ""
    //美肤顾问收益
    var beautyEmployeeIncome = ""

    /**
     * Loaded into the header image with rounded corners by the detail screen.
     */
    var customerPhoto = ""

    /**
     * Prefixes both employee names on the detail screen, for example "美肤顾问：" + storeName + " " +
     * name.
     */
    var storeName = ""
    //赠送商品列表
    var giveawayOrderElementList: ArrayList<GoodsItemModel> = arrayListOf()
}
