package com.callevan.magicstature.activity.application.trademanage.ordermanage

/**
 * @desc 门店轮播图列表数据类
 */
class ShopAdvertisingModel { //主键id
    /**
     * Every field has a non-null default, so a value absent from the data reads as 0 or an empty
     * string, never null.
     */
    var id: Int = 0
    //创建人员id
    var userId: Int = 0
    //广告图链接
    var synopsisImg: String = ""
    //创建时间
    var createTime: String = ""
    //跳转类型
    var skipType: Int = 0
    //开始时间
    var startTime: String = ""
    //跳转链接
    var jumpUrl: String = ""
    /**
     * 位置
     * */
    var advertisingLocation: Int = 0
    /**
     * 是否上架
     * */
    var putaway: Int = 0
    /**
     * 跳转商品id*/
    var goodsId: Int = 0
    /**
     * 跳转模块
     * */
    var jumpModule: Int = 0
    /**
     * 跳转模块id*/
    var jumpId: Int = 0
    var jumpSkipType: Int = 0
    /**
     * 跳转产品类型
     * */
    var jumpProductType: Int = 0
    //广告内容描述
    var advertisingSynopsis: String = ""
}
