/*
 * Holds the detail of one after-sale order. It covers ids, status and type codes with their
 * display names, customer and payment text, and money amounts. It also holds lists of audit
 * opinions, goods, return shipments, flow logs, progress steps, and stock-in and stock-out
 * records. Every field is mutable and starts at 0, an empty string or an empty list, so an
 * instance built without data shows blanks until it is filled.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.activity.application.trademanage.refundaftersales.AfterSaleInStorage
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.AfterSaleOrderLog
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.AfterSaleOrderProgress
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.AfterSendBackInfoModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.SaleAfterGoodsModel

class ShopOrderAfterDetailModel {

    var afterSaleOrderId = 0                                        //售后id
    var orderId = 0                                                 //订单id
    var storeId = 0                                                 //门店id
    var orderSource = 0                                             //订单来源id
    var afterSaleStatus = 0                                         //售后状态id
    /**
     * A numeric code only; afterSaleTypeName further down carries the display text.
     */
    var afterSaleType = 0                                     //售后类型
    var afterSaleOrderCode = ""                                  //售后编号
    var afterSaleStatusName = ""                                //售后状态name
    var operatorStoreName = ""                                //网点名称
    var operatorName = ""                                      //操作人
    var createTime = ""                                          //创建时间
    var orderCode = ""                                             //订单号
    var customerCode = ""                                  //消费者id
    var customerName = ""                                  //消费者
    var customerPhone = ""                                 //手机号
    var customerLevelName = ""                        //消费者等级
    var payTypeName = ""                                     //订单支付方式
    var payTime = ""                                     //付款时间
    var orderSourceName = ""                              //订单来源
    var storeName = ""                                          //消费者所属门店
    var remark = ""                                            //订单备注
    var afterSaleAuditOpinions = ArrayList<AfterSaleAuditOpinionsModel>()//审核意见集合

    var afterSaleOrderElementList = ArrayList<SaleAfterGoodsModel>()//商品集合
    //售退货物流信息
    var afterSendBackInfos = ArrayList<AfterSendBackInfoModel>()                                    //售退货物流信息集合
    // 仅退款 退款申请
    var refundAmount = ""                                               //退款金额
    var afterSaleTypeName = ""                                            //退款方式 文字描述
    /**
     * The money fields here, like refundAmount above, are Strings rather than numbers. They can be
     * shown as received, but any arithmetic first needs parsing.
     */
    var actualFee = ""                                                   //实付款 金额
    var discountFee = ""                                 //优惠金额
    var totalFee = ""                                    //总金额
    var afterNumName = ""                                    //退款申请数量
    var afterSalePayTypeName = ""                                      //售后支付方式
    var afterSaleOrderLogList = ArrayList<AfterSaleOrderLog>()                                      //流转日志集合
    var afterSaleOrderProgressList = ArrayList<AfterSaleOrderProgress>()                                      //售后进度集合
    var afterSaleInStorageList = ArrayList<AfterSaleInStorage>()                                    //入库记录集合
    /**
     * Stock-out records reuse the AfterSaleInStorage element type, so the in and out lists share
     * one record shape.
     */
    var afterSaleOutStorageList = ArrayList<AfterSaleInStorage>()                                   //出库记录集合

}
