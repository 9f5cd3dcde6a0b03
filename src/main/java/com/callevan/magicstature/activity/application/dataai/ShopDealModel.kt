/*
 * Plain holder of integer statistics for a shop's deals and services: new customers, transactions,
 * and, per service category, people served, operations performed and VIP people. Every value is a
 * mutable Int that defaults to zero, and the model enforces no link between fields, so the
 * combined health/partial-weight counters are not derived from the separate health and
 * partial-weight ones.
 */
package com.callevan.magicstature.activity.application.dataai

/**
 * There are no constructor parameters, so a fresh instance reads as all-zero statistics until each
 * field is assigned; within a category the fields follow the same pattern of people count,
 * operation count and VIP people count.
 */
class ShopDealModel {
    /**
     * 新增客户人数
     */
    var addCustomerNumberOfPeople = 0

    /**
     * 服务-操作人数
     */
    var serviceOperationNumberOfPeople = 0

    /**
     * 服务-操作笔数
     */
    var serviceOperationCount = 0

    /**
     * 产品-成交笔数
     */
    var productTransactionCount = 0

    /**
     * 服务-成交笔数
     */
    var serviceTransactionCount = 0

    /**
     * 成交-客户数
     */
    var transactionCustomerNumberOfPeople = 0

    /**
     * 蝴蝶瘦-操作人数
     */
    var butterflyWingsOperationNumberOfPeople = 0

    /**
     * 蝴蝶瘦-操作次数
     */
    var butterflyWingsOperationCount = 0

    /**
     * 美肤-操作人数
     */
    var beautyOperationNumberOfPeople = 0

    /**
     * 美肤-操作次数
     */
    var beautyOperationCount = 0

    /**
     * 美肤-是否vip人数
     */
    var beautyIsVipNumberOfPeople = 0

    /**
     * 保养-操作人数
     */
    var preservationOperationNumberOfPeople = 0

    /**
     * 保养-操作次数
     */
    var preservationOperationCount = 0

    /**
     * 保养-是否vip人数
     */
    var preservationIsVipNumberOfPeople = 0

    /**
     * 健康瘦身-操作人数
     */
    var healthLostWeightOperationNumberOfPeople = 0

    /**
     * 健康瘦身-操作次数
     */
    var healthLostWeightOperationCount = 0

    /**
     * 健康瘦身-是否vip人数
     */
    var healthLostWeightIsVipNumberOfPeople = 0

    /**
     * 局部减脂-操作人数
     */
    var partialWeightOperationNumberOfPeople = 0

    /**
     * 局部减脂-操作次数
     */
    var partialWeightOperationCount = 0

    /**
     * 局部减脂-是否vip人数
     */
    var partialWeightIsVipNumberOfPeople = 0

    /**
     * 减重-操作人数
     */
    var loseWeightOperationNumberOfPeople = 0

    /**
     * 减重-操作次数
     */
    var loseWeightOperationCount = 0

    /**
     * 减重-是否vip人数
     */
    var loseWeightIsVipNumberOfPeople = 0

    /**
     * 新增vip人数
     */
    var isVipCountNumberOfPeople = 0

    /**
     * 健康瘦身/局部减脂-操作人数
     */
    var healthPartialWeightOperationNumberOfPeople = 0

    /**
     * 健康瘦身/局部减脂-操作次数
     */
    var healthPartialWeightOperationCount = 0

    /**
     * 健康瘦身/局部减脂-是否vip人数
     */
    var healthPartialWeightIsVipNumberOfPeople = 0
}
