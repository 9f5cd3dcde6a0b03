/*
 * Mutable record with id, title, content, a numeric read type and a goods id.
 */
package com.callevan.magicstature.activity.mine

class ReadModel {
    var id = 0

    var title = ""

    var content = ""

    var readType = 0

    var goodsId = 0
}
