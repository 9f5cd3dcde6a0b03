package com.callevan.magicstature.activity.application.inventory

class StockInventoryListModel {
    var productId = 0    //产品列表id
    var productType = 0  //产品列表类型
    /**
     * Long and defaulting to -1, while every other count is an Int starting at 0. afterNums holds
     * the same figure as text.
     */
    var afterNum = -1L    //实际库存
    var afterNums = ""    //实际库存
    var beforeNum = 0    //账面库存
    var occupiedInventory = 0//占用库存
    var availableInventory = 0//可用库存
    var unavailableInventory = 0//不可用库存
    var realInventory = 0//在库库存
    var onTheWayInventory = 0//在途库存
    var coverUrl = ""    //图片
    var productName = ""  //名字
    var specification = ""  //规格
    var skuCode = ""       //编码
    var unit = ""       //单位
    var costPrice = ""       // 价格
    var balanceState = ""   //盈亏状态
    var remark = ""     //备注
    var isSelected = false
    var classifyId = 0
    /**
     * An Int count, separate from afterNum and beforeNum. It is not derived from them here.
     */
    var surplusNum= 0           //盘点数
    var differencesReasons = "" //盘点原因
    var warehouseRemark = ""    //仓库备注
    var financeRemark = ""      //关联原因备注
    var financeDeal = ""        //关联处理意见
    var fianceStatus = 0

    var num = 0                  //库存点数
    var isChangeSpecs: Boolean = false
}
