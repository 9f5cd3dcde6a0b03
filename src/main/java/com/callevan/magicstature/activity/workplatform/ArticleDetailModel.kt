/*
 * Holds one article detail as getArticleDetail returns it. Counts and flags start at zero, and
 * text and lists start empty. clickLikeFlag is 0 when not liked and 1 when liked, as the detail
 * screen flips it.
 */
package com.callevan.magicstature.activity.workplatform

import com.callevan.magicstature.activity.trends.CommentListModel
import com.callevan.magicstature.fragment.mainpage.workplatform.LkhArticleModel

class ArticleDetailModel {
    var articleTitle: String = ""
    //评论数量
    var commentNum: Int = 0
    var clickLikeFlag: Int = 0
    var praiseNum: Int = 0
    var transmit: Int = 0
    var author: String = ""
    var time: String = ""
    var id: Int = 0

    //文章内容
    var content: String = ""
    var employeeNameCardVo: employeeNameCardVoModel = employeeNameCardVoModel()

    var relationArticles: ArrayList<LkhArticleModel> = arrayListOf()

    var commentData: ArrayList<CommentListModel> = arrayListOf()
}
