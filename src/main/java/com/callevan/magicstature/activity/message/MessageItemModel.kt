/*
 * Holds the data of one message entry as a flat, mutable object built with no arguments. Every
 * property starts at an empty string, 0 or 0f. Because each type is non-null, reads never return
 * null, but an unset field looks the same as one set to its default.
 */
package com.callevan.magicstature.activity.message

/**
 * Every property is a public var, so any holder of an instance can change it after it is built,
 * and code sharing one instance sees the others' writes.
 */
class MessageItemModel {
    var serviceNum: String = ""
    /**
     * Integer codes like this one default to 0, so a reader cannot tell a real code of 0 from a
     * missing one.
     */
    var skipType: Int =0
    /**
     * Times and dates stay as raw strings, and nothing here parses or checks their format.
     */
    var createTime: String = ""
    var productName: String = ""
    var id: Int = 0
    var userId: String = ""
    var magicType: Int =0
    var magicOrderNum: Int =0
    var title: String = ""
    var clientName: String = ""
    var clientId: Int =0
    var phoneTwo: String = ""
    var orderNum: String = ""
    var contractId: String = ""
    var phone: String = ""
    var staffId: Int =0
    /**
     * Money amounts such as this are strings, unlike serviceMoney, so arithmetic across them needs
     * explicit conversion first.
     */
    var payableFee: String = ""
    var clientFeedback: String = ""
    var stewardOne: String = ""
    var stewardTwo: String = ""
    var mediaType: Int =0
    var setMealName: String = ""
    var startTime: String = ""
    var expireTime: String = ""
    var content: String = ""
    var employeeId: Int =0
    var userType: Int =0
    var orderStatus: String = ""
    var coverUrl: String = ""
    var monthStr: String = ""
    var messageId: Int =0
    var storeRequireId: Int =0
    var storeRequireCode: String = ""
    var storeId: Int =0
    var colleagueContent: String = ""
    var colleagueResult: String = ""
    var colleagueCause: String = ""
    var systemNotificationType: Int =0
    var diaryPostArticleId: Int =0
    var jumpProductType: Int =0
    var jumpId: Int =0
    var jumpSkipType: Int =0
    var logisticsType: Int =0
    var storeRequireType: Int =0
    var colleagueRemark: String = ""
    var publishTime: String = ""
    var startDate: String = ""
    var payFee: String = ""
    var remark: String = ""
    var logisticsCompany: String = ""
    var logisticsNum: String = ""
    var deliveryMergeId: Int =0
    var storeRequireCommodity: String = ""
    var dayNum: Int =0
    var skipLink: String = ""
    var rejectedReason: String = ""
    var delayDataInfo: String = ""
    var operateInfo: String = ""
    var bodyFatScaleId: Int = 0
    var couponName: String = ""
    var operateTime: String = ""
    var informType: Int = 0
    var careEmployeeName: String = ""
    var careEmployeeAvatar: String = ""
    var beautyEmployeeName: String = ""
    var beautyEmployeeAvatar: String = ""
    var newsType: Int=0
    var employeeWorkType: String = ""
    var beautyJobName: String = ""
    var careJobName: String = ""
    var clickType: Int =0
    var employeeName: String = ""
    var storeName: String = ""
    var jobName: String = ""
    var entryTime: String = ""
    var avatar: String = ""
    var name: String = ""
    var monthReportTime: String = ""
    var subTitle: String = ""
    var newsOperationId: Int =0
    var commentOrReplyId: String = ""
    var changeRecord: String = ""
    var changeNumStr: String = ""
    /**
     * This is the only Float property. As binary floating point, a value such as 0.1 is stored
     * only approximately.
     */
    var serviceMoney: Float = 0f
    var orderCode: String = ""
}
