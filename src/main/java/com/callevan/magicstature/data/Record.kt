/*
 * Mutable holder for one product or package entry with employee income and royalty; every field
 * defaults, so it can be built empty.
 */
package com.callevan.magicstature.data

data class Record(
    var employeeIncome: Double = 0.0,
    var employeeRoyalty: String = "",
    var fixedOrRatio: Int = 0,
    var productOrPackageId: Int = 0,
    var productOrPackageImageUrl: String = "",
    var productOrPackageMoney: Double = 0.0,
    var productOrPackageName: String = "",
    var productOrPackageNumber: Int = 0
)
