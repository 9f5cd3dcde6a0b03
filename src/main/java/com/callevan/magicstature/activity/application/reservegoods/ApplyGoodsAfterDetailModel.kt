/*
 * Holds one after-sales request as the detail endpoint returns it, and as the detail, confirm and
 * audit screens pass it between them. products and exchangeProducts carry the goods,
 * requireAfterStatuses the steps of the progress list, and the enter and exit logistics pairs the
 * inbound and outbound shipments.
 */
package com.callevan.magicstature.activity.application.reservegoods

class ApplyGoodsAfterDetailModel {
    var applyStoreId: Int = 0
    var warehouseId: Int = 0 // 售后仓库id
    var requireId: Int = 0   // 申请单id
    /**
     * The detail screen branches on types 1 to 5 and on statuses 1, 2, 3, 7, 8 and 10.
     */
    var requireAfterType: Int = 0
    var requireAfterReason: Int = 0
    var requireAfterStatus: Int = 0 // 售后单审核状态
    var receiptCode: String = ""
    var requireReceiptCode: String = ""
    var requireAfterTypeStr: String = ""
    var requireAfterStatusStr: String = ""   // 售后单审核状态说明
    var requireAfterReasonStr: String = ""
    var totalAmount: String =""
    var employeeName: String = ""
    var employeePhone: String = ""
    var createTime: String = ""
    var description: String = ""
    var field_1: String = ""
    var requireAfterReceiver: String = ""
    var requireAfterAddress: String = ""
    var enterLogisticsCompany: String = ""
    var enterLogisticsNum: String = ""  // 入仓物流单号
    var exitLogisticsCompany: String = ""
    var exitLogisticsNum: String = ""  // 出仓物流单号
    var certificateUrls: ArrayList<String> = arrayListOf()   // 售后单图片(凭证)

    var products: ArrayList<SalesAfterGoods> = arrayListOf()
    var exchangeProducts: ArrayList<SalesAfterGoods> = arrayListOf()
    var requireAfterStatuses: ArrayList<RequireAfterStatuses> = arrayListOf()


    var storeName: String = ""                  // 申请提交门店
    var warehouseName: String = ""              // 申请收货仓库
    var addressInfo: String = ""                // 申请售后仓库信息
    var employeeInfo: String = ""
    var progressIndex: Int = 0  // 进度标示
    var processExplain: List<String>? = arrayListOf()
    var rejectReason: String = ""
}
