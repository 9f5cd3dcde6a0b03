/*
 * Logistics payload returned by viewLogistics. logisticsStatus picks the highlighted step, and
 * routes feed the tracking list.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

class WelfareOrderFollowModel {
    /**
     * 物流状态
     */
    var logisticsStatus = 0
    var logisticsStatusName = ""
    var expressCompanyName = ""
    var expressNo = ""
    var deliveryTime = ""
    //订单完成时间
    var dealTime = ""
    //下单时间
    var createTime = ""
    //路由列表信息
    var routes = arrayListOf<Routes>()
}
