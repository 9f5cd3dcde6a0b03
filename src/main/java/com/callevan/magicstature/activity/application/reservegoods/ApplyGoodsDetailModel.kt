/*
 * Holds the full detail of one goods request as plain mutable properties, with no behaviour of its
 * own. Every property starts at 0, an empty string or a new empty ArrayList, so a new instance has
 * no nulls and its lists can be added to straight away. Counts are Int, while money amounts and
 * some receiving figures are kept as String text.
 */
package com.callevan.magicstature.activity.application.reservegoods

class ApplyGoodsDetailModel {
    /**
     * Numeric ids; each stays 0 until it is assigned.
     */
    var fatherStoreRequireId     :Int = 0
    var storeId                  :Int = 0
    var storeRequireId           :Int = 0
    var fatherReceiptCode        :String= ""
    var receiptCode              :String= ""
    /**
     * The status is held both as an Int code and as a display string, and nothing here keeps the
     * two in step.
     */
    var receiptStatus            :Int = 0
    var receiptStatusStr         :String= ""
    var totalAmount              :String= ""
    var createTime               :String= ""
    var employeeName             :String= ""
    var storeName                :String = ""
    var deliveryWarehouseName    :String = ""       //交付仓库名称
    var deliveryTime             :String = ""
    var applyTypeNum             :Int = 0
    var applyGoodsNum            :Int = 0
    var deliveryTypeNum          :Int = 0
    var deliveryGoodsNum         :Int = 0
    var logisticsCompany         :String = ""             //物流公司
    var logisticsNum             :String = ""            //物流单号
    /**
     * receivingNum is an Int, but the two receiving figures after it are String, unlike the Int
     * apply and delivery counts above.
     */
    var receivingNum             :Int = 0
    var receivingTypeNum         :String=""
    var receivingGoodsNum        :String=""
    var hasGive                  :Int = 0
    var applicantRemark          :String = ""     //申请人备注
    var giveawayType             :Int = 0           //赠品领用情况类型
    var giveawayTypeNum          :Int = 0            //赠品领用情况种类
    var giveawayGoodsNum         :Int = 0           //赠品领用情况数量
    var warehouseName            :String = ""        //仓库名称
    var readyTypeNum             :Int = 0                 //准备申请种类
    var readyGoodsNum            :Int = 0                //准备申请数量
    var rejectedReason           :String = ""          //拒绝提货理由
    /**
     * Each instance gets its own empty ArrayList, so the lists can be changed in place without
     * touching another model.
     */
    var productDetails           :MutableList<ProductModel> = ArrayList()

    var storeRequireStatuses     :MutableList<StatusModel> = ArrayList()
    var certificateUrls          :MutableList<String> = ArrayList()
    var giveawayProductDetails   :MutableList<giveawayProductDetailsModel> = ArrayList()
    var auditOpinion             :String= ""       // 审核意见
    var exitReceiptCode          :String= ""     //货物出库单号
    var enterReceiptCode         :String= ""     //货物入库单号
    var exitRemark               :String= ""     //货物出库单号备注
    var enterRemark              :String= ""     //货物入库单号备注
    /**
     * Fee amounts are String text, so any arithmetic on them needs parsing first.
     */
    var payableFee               :String= ""     //应付金额
    var discountFee              :String= ""     //优惠金额
    var discounted               :Int = 0     //是否享受了员工折扣
}
