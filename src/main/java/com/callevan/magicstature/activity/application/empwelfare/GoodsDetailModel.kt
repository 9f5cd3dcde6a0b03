package com.callevan.magicstature.activity.application.empwelfare

import java.util.ArrayList

/**
 * 积分商品详情
 */
class GoodsDetailModel {
    /** 活动id */
    var activityId: Int = 0

    /** 活动状态 */
    var activityRunning: Int = 0

    /** 兑换id */
    var exchangeId: Int = 0

    /** 优惠价格 */
    var favourablePrice: Int = 0

    /** 商品Id */
    var goodsId: Int = 0

    /** 是否热销 */
    var isHot: Int = 0

    /** 是否新品 */
    var isNew: Int = 0

    /** 兑换所需积分 */
    var magicBeanCount: Int = 0

    /** 商品或商品组合id */
    var productOrPackageId: Int = 0

    /** 销量 */
    var saleNum: Int = 0

    /** 售价 */
    var salePrice: Int = 0

    /**id */
    var sizeValueOneId: Int = 0

    /**id */
    var sizeValueThreeId: Int = 0

    /**id */
    var sizeValueTwoId: Int = 0

    /** 库存 */
    var stock: Int = 0

    /**  剩余时间 */
    var surplusTime: Int = 0

    /** 商品类型 */
    var type: Int = 0

    /** 上下架状态 */
    var upDown: Int = 0
    /** id */
    var valueOneId: Int = 0

    /** id */
    var valueTwoId: Int = 0

    /** 图片组 */
    var images: List<String>? = ArrayList()

    /** 视频地址 */
    var videoUrl = ""

    /** 商品标签 */
    var tags: List<String>? = ArrayList()

    /** 积分价格 */
    var salePriceStr = ""

    /** 商品名称 */
    var title = ""

    /** 商品子标题 */
    var subTitle = ""

    /**商品编码 */
    var skuCode = ""

    /** 封面图 */
    var coverUrl = ""

    /** sku规格名称 */
    var sizeValueOneName = ""

    /** sku规格名称 */
    var sizeValueTwoName = ""

    /** sku规格名称 */
    var sizeValueThreeName = ""

    /** 详情介绍图片 */
    var detailUrl = ""

    /** 购买说明，字符串集合 */
    var buyerReadings: List<String>? = ArrayList()

    /** 活动标签 */
    var activityLabel: String = ""

    /** 活动开始时间 */
    var activityDatetime: String = ""

    /** 活动价格 */
    var activityPrice: String = ""

    /** 优惠后的积分价格 */
    var activePriceStr: String = ""

    /** 活动结束时间 */
    var endTime: String = ""

    /**
     * These fields have no doc comment. Like the other strings here they start as "" and are
     * declared non-null, so callers can read them without a null check. The nullable images, tags
     * and buyerReadings lists are different: they start empty but must still be null-checked.
     */
    var imgUrl = ""
    /**
     * valueOne to valueThree are three slots that sit beside the three sizeValue*Id fields.
     * Nothing in this class keeps them in step.
     */
    var valueOne = ""
    var valueTwo = ""
    var valueThree = ""
}
