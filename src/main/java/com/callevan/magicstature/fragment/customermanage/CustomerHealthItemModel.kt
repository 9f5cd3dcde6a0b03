/*
 * Mutable holder for one customer health record, with zero or empty defaults.
 */
package com.callevan.magicstature.fragment.customermanage

class CustomerHealthItemModel {
    var id = 0
    var customerId = 0
    var bodyShape = 0
    var height = ""
    var weight = ""
    var bmi = ""
    var bodyShapeStr = ""
    var evalaute = ""
}
