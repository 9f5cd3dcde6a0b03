/*
 * Holds a month and a number, both kept as strings.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

class ShopTargetItemModel {

    var month = ""

    var num = ""

}
