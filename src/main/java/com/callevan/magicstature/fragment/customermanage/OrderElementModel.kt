/*
 * Mutable pair of a commodity's cover URL and name, both starting empty.
 */
package com.callevan.magicstature.fragment.customermanage

class OrderElementModel {
    var commodityCoverUrl = ""
    var commodityName = ""
}
