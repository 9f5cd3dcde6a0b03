/*
 * Holds per-category customer counts, each starting at zero until assigned.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class CustomerCountModel {
    var beautyCount = 0
    var healthCount = 0
    var healthPartialWeightCount = 0
    var loseWeightCount = 0
    var partialWeightCount = 0
    var preservationCount = 0
    var vipCount = 0
}
