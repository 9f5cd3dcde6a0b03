/*
 * Non-header row of a sectioned list, since isHeader defaults to false. Its fields hold one
 * performance entry, with prices as Float and the refund flag as text.
 */
package com.callevan.magicstature.activity.application.dataai

import com.chad.library.adapter.base.entity.SectionEntity

class YeJiItemModel(override val isHeader: Boolean =false) : SectionEntity {
    var orderMoney:Float = 0f
    var totalPrice:Float = 0f
    var images:ArrayList<String> = ArrayList()//商品/套餐配图
    var productNames:ArrayList<String> = ArrayList()//商品/套餐名称
    var customerName = ""//客户名称
    var id = ""
    var employeeName = ""//基于哪个员工
    var totalNumber = ""//总数量
    var storeName = ""//门店
    var createTime = ""//创建时间
    var isRefund = ""//是否是退款,0为非退款，1为退款
    var orderCode = ""//订单号
}
