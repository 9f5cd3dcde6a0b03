/*
 * Holds one returned item's warehouse record: quantity, image, name, spec, SKU, warehouse,
 * operator, remark, reason, and the request time and the entry or exit time. The count starts at 0
 * and the other fields as empty strings.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

class AfterSaleInStorage {
    /**
     * 数量
     */
    var num = 0

    /**
     * 商品图
     */
    var coverUrl = ""

    /**
     * 商品名称
     */
    var productName = ""

    /**
     * 规格
     */
    var specification = ""

    /**
     * 商品编码
     */
    var skuCode = ""

    /**
     * 退货仓库
     */
    var warehouseName = ""

    /**
     * 提交退货申请时间
     */
    var createTime = ""

    /**
     * 操作人
     */
    var operator = ""

    /**
     * 备注
     */
    var remark = ""

    /**
     * 理由
     */
    var reason = ""

    /**
     * 出入库时间
     */
    var enterExitDate = ""
}
