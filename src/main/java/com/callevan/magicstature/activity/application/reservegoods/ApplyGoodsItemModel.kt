/*
 * Holds the summary fields of one goods request as plain mutable properties. Each defaults to 0 or
 * an empty string, so no property starts null.
 */
package com.callevan.magicstature.activity.application.reservegoods

class ApplyGoodsItemModel {
    var storeId                  :Int  = 0
    var storeRequireId           :Int  = 0
    var receiptStatus            :Int = 0
    /**
     * shopName and storeName both sit alongside storeId, and nothing here links them.
     */
    var shopName                 :String = ""
    var orderState               :String = ""
    var remark                   :String ="" //备注
    var receiptCode              :String= ""
    var createTime               :String= ""
    /**
     * num is a String here, while the apply, delivery and ready counts below are Int.
     */
    var num                      :String = ""
    var storeName                :String= ""
    var receiptStatusStr         :String= ""
    var totalAmount              :String=""
    var employeeName             :String= ""
    var applicantRemark          :String=""       //申请方备注
    var logisticsCompany         :String= ""             //物流公司
    var logisticsNum             :String= ""            //物流单号
    var receivingTypeNum         :String=""
    var receivingGoodsNum        :String=""
    /**
     * time is separate from createTime, and the class sets no relation between them.
     */
    var time                     :String = ""
    var applyTypeNum             :Int = 0
    var applyGoodsNum            :Int = 0
    var deliveryTypeNum          :Int = 0
    var deliveryGoodsNum         :Int = 0
    var giveawayType             :Int =0           //赠品领用情况类型

    var readyTypeNum             :Int = 0                 //准备申请种类
    var readyGoodsNum            :Int = 0                //准备申请数量


}
