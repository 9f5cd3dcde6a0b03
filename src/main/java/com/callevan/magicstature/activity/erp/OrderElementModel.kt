/*
 * Holds the name and cover image URL of one ordered commodity.
 */
package com.callevan.magicstature.activity.erp

class OrderElementModel {
    var commodityName = ""
    var commodityCoverUrl = ""
}
