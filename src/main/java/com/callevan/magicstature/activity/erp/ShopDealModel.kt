/*
 * Holds integer tallies of store activity, all zero by default: transaction counts, customer and
 * VIP headcounts, and per-category operation figures. It has no logic, so any field keeps its
 * default until a caller assigns it.
 */
package com.callevan.magicstature.activity.erp

class ShopDealModel {
    var serviceTransactionCount = 0
    var productTransactionCount = 0
    var transactionCustomerNumberOfPeople = 0
    /**
     * Each category repeats one pattern: an operation count, a number of people, and usually a VIP
     * headcount. The service and butterfly-wings categories have no VIP field.
     */
    var beautyOperationCount = 0
    var beautyOperationNumberOfPeople = 0
    var beautyIsVipNumberOfPeople = 0
    var preservationOperationCount = 0
    var preservationOperationNumberOfPeople = 0
    var preservationIsVipNumberOfPeople = 0
    var isVipCountNumberOfPeople = 0
    var addCustomerNumberOfPeople = 0
    var serviceOperationCount = 0
    var serviceOperationNumberOfPeople = 0
    var butterflyWingsOperationCount = 0
    var butterflyWingsOperationNumberOfPeople = 0
    var loseWeightOperationCount = 0
    var loseWeightOperationNumberOfPeople = 0
    var loseWeightIsVipNumberOfPeople = 0
    var partialWeightOperationCount = 0
    var partialWeightOperationNumberOfPeople = 0
    var partialWeightIsVipNumberOfPeople = 0
    var healthLostWeightOperationCount = 0
    var healthLostWeightOperationNumberOfPeople = 0
    var healthLostWeightIsVipNumberOfPeople = 0
    var healthPartialWeightOperationCount = 0
    var healthPartialWeightOperationNumberOfPeople = 0
    var healthPartialWeightIsVipNumberOfPeople = 0
}
