/*
 * Mutable holder for one product's identity, cover image and stock counts, each defaulting to zero
 * or empty.
 */
package com.callevan.magicstature.activity.application.inventory

class ProductModel {
    var productId = 0
    var productType = 0
    var productName = ""
    var specification = ""
    var skuCode = ""
    var coverUrl = ""//封面图
    var occupiedInventory = 0
    var availableInventory = 0
    var realInventory = 0
    var num = 0
}
