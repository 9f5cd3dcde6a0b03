package com.callevan.magicstature.activity.application.trademanage.refundaftersales

/**
 * Needs its no-arg constructor, because the activity builds an empty instance as its default.
 * Lists start empty, never null, so adapters can take them directly. Money fields other than amt
 * are Strings.
 */
class ShopOrderAfterDetailModel {
    /**
     * @description  售后单编号
     */
    var afterSaleOrderId:Int = 0
    /**
     * @description  售后订单状态
     */
    var afterSaleStatus:Int = 0
    /**
     * @description  售后类型
     */
    var afterSaleType:Int = 0
    /**
     * @description  售后金额
     */
    var amt:Double = 0.toDouble()
    /**
     * @description  购物订单编号
     */
    var orderId:Int = 0
    /**
     * Numeric source value; orderSourceName holds its display name.
     */
    var orderSource:Int = 0
    /**
     * @description  支付方式
     */
    var payType:Int = 0
    /**
     * @description  所属门店编号
     */
    var storeId:Int = 0
    /**
     * @description  售后单编号
     */
    var afterSaleOrderCode:String = ""
    /**
     * @description   售后订单状态名称
     */
    var afterSaleStatusName:String = ""
    var operatorStoreName:String  = ""
    /**
     * @description   操作人名称
     */
    var operatorName:String = ""
    /**
     * @description   创建时间
     */
    var createTime:String = ""
    /**
     * @description   订单编号
     */
    var orderCode:String = ""
    /**
     * @description   客户编号
     */
    var customerCode:String= ""
    /**
     * @description   客户名称
     */
    var customerName:String = ""
    /**
     * @description  客户电话
     */
    var customerPhone  :String= ""
    /**
     * @description  客户等级
     */
    var customerLevelName:String= ""
    /**
     * @description   支付方式名称
     */
    var payTypeName: String= ""
    /**
     * @description   支付时间
     */
    var payTime  :String= ""
    /**
     * @description   订单来源
     */
    var orderSourceName:String = ""
    /**
     * @description   所属门店名称
     */
    var storeName:String = ""
    /**
     * @description   备注
     */
    var remark :String= ""
    /**
     * @description   商品退款金额
     */
    var refundAmount:String = ""
    /**
     * @description   售后类型名称
     */
    var afterSaleTypeName   :String = ""
    /**
     * @description   商品售后金额
     */
    var actualFee:String = ""
    /**
     * @description   商品优惠金额
     */
    var discountFee  :String= ""
    /**
     * @description   商品金额
     */
    var totalFee   :String= ""
    /**
     * @description   商品售后数量
     */
    var afterNumName:String = ""
    /**
     * @description   支付方式
     */
    var afterSalePayTypeName:String = ""
    /**
     * @description   商品相关
     */
    var afterSaleOrderElementList = arrayListOf<SaleAfterGoodsModel>()

    /**
     * @description   订单日志
     */
    var afterSaleOrderLogList = arrayListOf<AfterSaleOrderLog>()
    /**
     * @description   实收退货入库信息
     */
    var afterSaleInStorageList = arrayListOf<AfterSaleInStorage>()
    /**
     * @description   补发出库退货入库信息
     */
    var afterSaleOutStorageList = arrayListOf<AfterSaleInStorage>()

    /**
     * @description   订单意见
     */
    var afterSaleAuditOpinions = arrayListOf<AfterSaleAuditOpinionsModel>()
    /**
     * @description   发回件运单信息
     */
    var afterSendBackInfos = arrayListOf<AfterSendBackInfoModel>()

    /**
     * @description   售后订单进度
     */
    var afterSaleOrderProgressList = arrayListOf<AfterSaleOrderProgress>()

    var refernumber = ""
    var transDate = ""
}
