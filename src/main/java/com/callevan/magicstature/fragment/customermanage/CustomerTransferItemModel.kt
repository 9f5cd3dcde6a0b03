package com.callevan.magicstature.fragment.customermanage

/**
 * 转介记录数据类
 */
class CustomerTransferItemModel {

    /**
     * 转介记录ID
     */
    var id = 0

    /**
     * 所属客户ID
     */
    var customerId = 0

    /**
     * 介绍单ID
     */
    var introducerOrderId = 0

    /**
     * 转介客户ID
     */
    var introducedCustomerId = 0

    /**
     * 转介客户姓名
     */
    var introducedCustomerName = ""

    /**
     * 转介客户手机号
     */
    var introducedCustomerPhone = ""

    /**
     * 转介客户头像
     */
    var introducedCustomerPhoto = ""

    /**
     * 转介客户性别(2-女, 其余为男)
     */
    var introducedCustomerGender = 0

    /**
     * 转介客户年龄
     */
    var introducedCustomerAge = 0

    /**
     * 转介时间
     */
    var introducedTime = ""

    /**
     * 商品或套餐名称
     */
    var prdocutOrPackageName = ""

    /**
     * 商品或套餐图片
     */
    var prdocutOrPackageImage = ""

    /**
     * 商品或套餐价格
     */
    var productOrPackagePrice = 0.0f
}
