package com.callevan.magicstature.activity.mine

/**
 * Review record whose fields default to empty strings or empty lists, never null.
 */
class CommentItemModel {
    // 评分
    var start = 0
    // 服务类型
    var jobName = ""
    // 服务人头像
    var stewardImg = ""
    // 服务人姓名
    var stewardName = ""
    // 用户头像
    var clientImg = ""
    // 用户姓名
    var clientNname = ""
    // 标签
    var label = arrayListOf<String>()
    // 项目
    var item = ""
    /**
     * Kept as text, like setMealNum, rather than as a number.
     */
    var rate = ""
    // 图片
    var img = arrayListOf<String>()
    // 评价
    var evaluate = ""
    // 评价时间
    var evaluateTime = ""
    // 店铺名称
    var shopName = ""
    // 套餐名称
    var setMealName = ""
    var setMealNum = ""

}
