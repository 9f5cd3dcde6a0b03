package com.callevan.magicstature.activity.mine

/**
 * 申请商品 -- 详情
 */
class ApplyGoodsDetailModel {
    var storeRequireId: Int = 0 //申请ID
    var receiptStatus: Int = 0 //状态ID
    var receiptCode: String = "" //订单号
    var receiptStatusStr: String = "" //状态
    var employeeName: String = "" //申请人
    var createTime: String = "" //申请时间
    var storeName: String = "" //货物接收门店
    var storeId: Int = 0
    var deliveryWarehouseName: String = "" //货物提供仓
    var applicantRemark: String = "" //申请单备注
    var exitReceiptCode: String = "" //发货单号
    var enterReceiptCode: String = "" //收货单号
    var exitRemark: String = "" //发货备注
    var enterRemark: String = "" //收货备注
    var rejectedReason: String = "" //驳回原因
    var deliveryTime: String = "" //发货日期
    /** 物流 */
    var logisticsCompany: String = "" //物流公司
    var logisticsNum: String = "" //物流编号
    /**
     * Amounts are kept as text and start as an empty string, not zero.
     */
    var payableFee: String = "" //结算金额
    var discountFee: String = "" //折扣金额
    /**
     * Kept as an Int flag rather than a Boolean, starting at 0.
     */
    var discounted: Int = 0 //是否优惠
    var warehouseName: String = "" //仓库名称
    var auditOpinion: String = "" //审批意见

    var applyTypeNum: Int = 0 //申请品项
    var applyGoodsNum: Int = 0 //申请件数
    var deliveryTypeNum: Int = 0 //发货品项
    var deliveryGoodsNum: Int = 0 //发货件数
    var receivingNum: Int = 0 //收货件数
    var totalAmount: String = "" //总金额
    /**
     * These lists start empty rather than null, so callers can iterate them without checks.
     */
    var productDetails: MutableList<ProductModel> = arrayListOf() //具体商品信息
    var storeRequireStatuses: MutableList<StatusModel> = arrayListOf() //申请始末时间轴
    var certificateUrls: MutableList<String> = arrayListOf() //申请凭证
}
