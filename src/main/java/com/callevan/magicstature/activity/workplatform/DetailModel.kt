/*
 * Plain data holder for one order's detail, with customer, product, stock and status values all
 * kept as strings that default to empty. The two nested lists hold wait-verification records and
 * refund records. All three classes are Serializable, so the whole object graph can go through
 * Java serialization.
 */
package com.callevan.magicstature.activity.workplatform

import java.io.Serializable

class DetailModel : Serializable {
    /**
     * Stays null, not empty, until assigned, so readers must null-check both lists.
     */
    var orderWaitDetailList: List<OrderWaitModel>? = null
    var orderWaitRefundList: List<OrderRefundModel>? = null
    var customerName: String = ""      //客户信息
    var customerPhone: String = ""     //客户电话
    var orderCode: String = ""
    var createTime: String = ""        //时间
    var productName: String = ""
    var coverUrl: String = ""          //封面图片地址
    var waitNum: String = ""           //等待核销套数：
    var redString: String = ""
    var maxNum: String = ""            //最高
    var availableInventory: String = ""
    var operationName: String = ""
    var jobName: String = ""
    var receiveTime: String = ""       //领取时间
    var id: String = ""
    var status: String = ""            //状态
    var receiveNum: String = ""


    /**
     * Entry type of orderWaitDetailList, whose num is an Int count, unlike the string counts of
     * the outer class.
     */
    class OrderWaitModel : Serializable {
        var num: Int = 0
        var operationName: String = ""
        var createTime: String = ""
        var productName: String = ""
        var coverUrl: String = ""
        var jobName: String = ""
        var updateTime: String = ""
    }

    class OrderRefundModel : Serializable {
        var refundNum: Int = 0             //退项目套数：
        var createTime: String = ""
        var productName: String = ""
        var coverUrl: String = ""
    }
}
