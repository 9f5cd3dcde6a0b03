/*
 * Mutable holder for one order's detail as returned by requestShopOrderDetail. Both detail
 * activities replace their copy whole on each fetch and read its fields directly. The fees mix
 * types: Float for payableFee and actualFee, String for discountFee, couponFee and commFee. That
 * type decides how each fee is formatted on screen.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class ShopOrderDetailModel {

    var storeName = ""        //门店名称
    var orderCode = ""        //订单号
    var tiktokOrderId = ""        //抖音订单号
    var customerPhone = ""    //顾客电话
    var customerHead = ""     //顾客头像
    var customerName = ""     //顾客姓名
    var orderAddress: OrderaddressModel? = null      //地址信息
    var discountFee = "0.00" // 已优惠
    /**
     * Being a Float, large values print in scientific form through toString: 12345678f gives
     * "1.2345678E7".
     */
    var payableFee: Float = 0f            // 应付金额
    var actualFee: Float = 0f            //实收金额
    var deliveryFee = ""      //配送费
    var couponFee = "0.00"  //券折抵
    var commFee = ""              //手续费
    var magicBeanFee = 0           //魔豆折抵
    var payType = 0                 //订单支付方式
    var payTypeValue = ""    //支付类型值
    var orderStatus = 0                //订单状态
    var orderStatusValue = ""    //订单状态文字
    var remark = ""           //备注
    var orderDetail = arrayListOf<orderDetail>()
    var giveDetail = arrayListOf<giveDetail>()
    var storePayTypeValue = ""
    var age = 0
    var gender = 0
    var beautyRewardStr = ""
    var careRewardStr = ""
    var customerMagicNum = 0
    var introducerMagicNum = 0
    var storeRealMoney = ""
    var cancelReasonStr = ""
    var cancelBz = ""
    var customerGroupName = ""
    var introducerId = 0
    var introducerName = ""
    var introducerPhone = ""
    var grouponType = 0
    var timesCardCount = 0
    var hasAfter = 0
    var payTime = ""              //支付时间
    var createTime = ""           //下单时间
    /**
     * StoreOrderDetailsActivity decrements this in place once per countdown tick, so after
     * rendering it no longer holds the fetched value.
     */
    var surplusPayTime: Long = 0         //剩余支付时间
    var canRefundFee = 0.0
    var checkAfterSale = 0            //检查是否可以售后
    var cancelTime = ""
    var canAfter = 0
    var operatorName = ""
    var operatorJobName = ""
    var cancelOperatorStr = ""

    var careEmployeeName = ""
    var beautyEmployeeName = ""
}
