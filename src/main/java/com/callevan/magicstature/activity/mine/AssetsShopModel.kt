/*
 * Mutable holder pairing a numeric commonId with a name.
 */
package com.callevan.magicstature.activity.mine

class AssetsShopModel {
    var commonId: Int = 0
    var name: String = ""
}
