/*
 * Store entry for the filter list; commonId becomes storeId in requests.
 */
package com.callevan.magicstature.activity.application.dataai

class AssetsShopModel {

    var commonId = 0
    var name = ""//产品名称
}
