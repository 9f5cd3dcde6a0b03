/*
 * Mutable data holder for one advert entry, with no behaviour. Every int defaults to 0 and every
 * string to empty, so unset fields read as 0 or blank text rather than null.
 */
package com.callevan.magicstature.activity.application.empwelfare

// 顶部广告位
class TopAdvert {

    var id = 0
    var goodsId = 0
    // 判断是第几个顶部广告位
    var advertisingLocation = 0
    // 跳转类型
    var skipType = 0
    // 广告描述
    var advertisingSynopsis = ""
    /**
     * Times are kept as raw strings; nothing here parses them.
     */
    var startTime = ""
    var createTime = ""
    var synopsisImg = ""
    var type = 0
    // 商品或套餐id
    var productOrPackageId = 0
    // 是否上架
    var putaway = 0
    var isDelete = 0
    // 更改人员id
    var updateStaffId = 0
    var advertisingType = 0
    var forever = 0
    var module = 0
    var details = 0
    var serial = 0
    var contentId = 0
    var jumpUrl = ""

}
