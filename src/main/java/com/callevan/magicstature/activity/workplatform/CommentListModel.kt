package com.callevan.magicstature.activity.workplatform

/**
 * Fields default to zero, empty strings and an empty reply list.
 */
class CommentListModel {
    var id = 0
    var starLevel = 0//評分;
    var userId = 0//'用户',
    var avatar = ""
    var name = ""
    var timeStr = "" //String 评论时间;
    var lessonName = ""//String 课程名;
    var commentContent = ""//String 评论内容;
    var relyList= ArrayList<ReplyModel>()
}
