/*
 * Holds one customer referral record: ids, the introduced customer's details and the product or
 * package bought, every field defaulting to zero or an empty string when not set.
 */
package com.callevan.magicstature.activity.erp

class CustomerTransferItemModel {
    var customerId: Int = 0
    var id: Int = 0
    var introducedCustomerAge: Int = 0
    var introducedCustomerGender: Int = 0
    var introducedCustomerId: Int = 0
    var introducerOrderId: Int = 0
    var productOrPackagePrice: Float = 0f
    /**
     * 完成引流客户姓名
     */
    var introducedCustomerName: String = ""
    var prdocutOrPackageImage: String = ""
    var introducedCustomerPhoto: String = ""
    var introducedTime: String = ""
    var prdocutOrPackageName: String = ""
    var introducedCustomerPhone: String = ""

}
