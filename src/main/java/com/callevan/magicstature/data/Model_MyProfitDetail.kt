package com.callevan.magicstature.data

/**
 * Every field has a default, so the class can be built with no arguments, and any field left unset
 * stays zero, empty text or an empty recordList instead of null. Amounts are Double values; times
 * are held as plain strings.
 */
data class Model_MyProfitDetail(
    var actualFee: Double = 0.0,//	Number	实际支付
    var cancelTime: String = "", //String	取消时间
    var careEmployeeId: Int = 0,//	Number	护工id
    var careEmployeeName: String = "", //String	护工姓名
    var careEmployeePhone: String = "",//	String	护工电话
    var careEmployeePhotoUrl: String = "",//	String	护工头像地址
    var couponFee: Double = 0.0,//	Number	优惠券金额
    var createTime: String = "",//	timestamp	下单时间
    var customerName: String = "",//	String	客户姓名
    var customerPhone: String = "",//	String	客户电话
    var customerPhotoUrl: String = "",//	String	客户头像地址
    var discountFee: Double = 0.0,//	Number	优惠金额
    var orderCode: String = "",//	String	编号
    var afterOrderCode: String = "",//	String	售后编号
    var pay: Long = 0,
    var payTime: String =  "",// payTime	timestamp	支付时间
    var payType: Int = 0,//	Number	支付方式
    var payTypeName: String  = "",// payTypeName	String	支付方式名称
    var payableFee: Double = 0.0,//	Number	应付金额
    var recordList: List<Record> = listOf(),
    var remark: String = "",//	String	备注
    var totalIncome: Double = 0.0,//	Number	总收益
    var totalIncomeNoFee: Double = 0.0,
    var afterTypeStr: String = "",//	String	售后的类型
    var afterSalePayType: String = "",//	String	售后的支付类型
    var storeName: String = "",//	String	售后的门店名称
    var afterTime: String = ""//	String	售后的时间
)
