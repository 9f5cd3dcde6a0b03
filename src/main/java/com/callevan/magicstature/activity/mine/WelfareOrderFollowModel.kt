/*
 * Carries the logistics data the tracking screen displays. Every field has an empty or zero
 * default, so the activity can read a fresh instance before any response arrives.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.activity.application.trademanage.ordermanage.Routes

class WelfareOrderFollowModel {

    // 物流状态
    var logisticsStatus = 0
    // 物流状态名称
    var logisticsStatusName = ""
    // 快递公司
    var expressCompanyName = ""
    // 运单号
    var expressNo = ""
    // 发货时间
    var deliveryTime = ""
    // 完成时间
    var dealTime = ""
    // 订单创建时间
    var createTime = ""
    // 物流跟踪
    var routes = ArrayList<Routes>()


}
