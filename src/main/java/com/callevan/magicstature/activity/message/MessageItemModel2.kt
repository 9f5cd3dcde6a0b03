/*
 * Holds every field that one message may carry, as a flat and mutable record. The fields are
 * grouped by the kind of notice that uses them: orders, deliveries, appointments, store
 * requirements, feedback and to-do tasks. Each field starts at 0, 0f or an empty string, so none
 * is nullable, and a value that never arrives reads as that default.
 */
package com.callevan.magicstature.activity.message

class MessageItemModel2 {

    var bodyFatScaleId: Int = 0//体脂称id
    var newsOperationId: Int = 0//信息id
    var staffId: Int = 0//服务人员id
    var informType: Int = 0//通知类型
    var magicType: Int = 0
    var logisticsType: Int = 0
    var contractId: String = ""//合同编号
    var avatar: String = ""//头像
    var name: String = ""//用户名
    var phone: String = ""//电话
    var phoneTwo: String = ""//联系电话
    var userId: String = ""//用户编号
    var newsType: Int = 0
    var setMealName: String = ""
    var startDate: String = ""
    var payableFee: String = ""
    /**
     * serviceMoney is the only Float field; the other amounts here, payableFee and payFee, are
     * kept as strings.
     */
    var serviceMoney: Float = 0f
    var age: String = ""
    var careEmployeeName: String = ""
    var careEmployeeAvatar: String = ""
    var clientId: Int = 0
    var employeeId: Int = 0
    var userType: Int = 0
    /**
     * id is a separate field from newsOperationId, clientId and employeeId, and userId is a String
     * while these are Int.
     */
    var id: Int = 0
    var beautyEmployeeName: String = ""
    var beautyEmployeeAvatar: String = ""
    var employeeWorkType: String = ""
    var beautyJobName: String = ""
    var careJobName: String = ""
    var employeeName: String = ""
    var storeName: String = ""
    var jobName: String = ""
    var entryTime: String = ""
    var systemNotificationType: Int = 0

    //下单成功消息参数
    var productName: String = ""//产品名称
    var payFee: String = ""//支付金额
    var remark: String = ""//订单备注

    //发货通知参数
    var logisticsCompany: String = ""//物流公司
    var logisticsNum: String = ""//物流单号

    //预约通知参数
    var dayNum: Int = 0
    var skipType: Int = 0//跳转类型
    var storeId: Int = 0//门店id
    var jumpId: Int = 0//跳转页面参数
    var jumpSkipType: Int = 0//跳转类型

    //需求同步参数
    var storeRequireId: Int = 0
    var publishTime: String = ""
    var storeRequireType: Int = 0
    var storeRequireCode: String = ""
    var storeRequireCommodity: String = ""//所需商品
    var jumpProductType: Int = 0//跳转产品类型


    //预约不到位结果反馈通知单个参数变量
    var colleagueResult: String = ""
    var colleagueRemark: String = ""

    //预约不到位结果反馈通知列表参数
    var colleagueContent: String = ""
    var colleagueCause: String = ""

    //待办任务消息内容
    var clientName: String = ""
    var createTime: String = ""
    var orderStatus: String = ""
    var stewardOne: String = ""
    var stewardTwo: String = ""
    var orderNum: String = ""

    /**
     * startTime and expireTime are plain strings, so any date parsing is left to the code that
     * reads the model.
     */
    var startTime: String = ""
    var expireTime: String = ""

    //跳转链接
    var skipLink: String = ""

    //审核不通过
    var rejectedReason: String = ""

    var serviceNum: String = ""
    var title: String = ""//标题
    var content: String = ""
    var coverUrl: String = ""
    var clientFeedback: String = ""
    /**
     * Because the default is 0, a gender that was never set cannot be told apart from one sent as
     * 0.
     */
    var gender: Int = 0
}
