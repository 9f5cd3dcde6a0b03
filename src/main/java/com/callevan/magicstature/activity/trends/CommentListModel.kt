/*
 * Holds one comment in plain mutable fields that default to zero, empty or false, with nested
 * replies in replyData. The class has no logic, so callers or a deserializer fill the fields
 * directly.
 */
package com.callevan.magicstature.activity.trends

class CommentListModel {
    var id = 0
    var articleId = 0
    var messageId = 0
    var commentManId = 0
    var commnetManOfStoreId = 0
    var deleteFlag = 0
    var clickLikeFlag = 0
    var commentContent = ""
    var commentManName = ""
    var commentManOfStoreName = ""

    var avatar = ""
    var praise = 0

    var createTime = ""
    var timeStr = ""
    var jobName = ""

    var replyData: ArrayList<ReplayDataModel> = ArrayList()
    var isMySelf = 0
    var commentlist: Boolean = false
    var needcoll: Boolean = false
    var userType = 0
}
