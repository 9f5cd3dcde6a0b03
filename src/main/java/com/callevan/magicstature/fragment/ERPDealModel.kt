/*
 * Holds yesterday's and today's deal figures, each starting as an empty DealModel.
 */
package com.callevan.magicstature.fragment

class ERPDealModel {
    var yesterday = DealModel()
    var today = DealModel()
}
