/*
 * Article record; reading id, title or image before assignment throws.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

class LkhArticleModel {
    lateinit var id: String
    lateinit var articleTitle: String
    var readNum: Int = 0
    var transmit: Int = 0
    var praiseNum: Int = 0
    lateinit var articleImg: String
}
