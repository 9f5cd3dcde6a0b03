/*
 * Holds seven mutable customer counts, one per category, each starting at zero.
 */
package com.callevan.magicstature.activity.erp

class CustomerCountModel {
    var beautyCount = 0

    var loseWeightCount = 0

    var preservationCount = 0

    var partialWeightCount = 0

    var vipCount = 0

    var healthCount = 0

    var healthPartialWeightCount = 0
}
