package com.callevan.magicstature.activity.workplatform

//课程详情
class CourseDetailModel {
    var id = 0//课程id
    var name = ""//课程名称
    var introduction = ""//课程介绍
    var starLevel = 0//综合评分
    var courseType = 0//课程类型
    var participateNum = 0//参与人数
    /**
     * Separate display string; nothing here updates it when participateNum changes, so the two can
     * disagree.
     */
    var participateNumStr = ""//参与人数处理之后
    var positiveRatio = ""//好评率
    var lessonNum = 0//课时数量
    var lessonList = ArrayList<LessonListModel>()//课程列表
    var commentNum = 0// 评价人数
    var commentList = ArrayList<CommentListModel>()// 评论列表
    var favoriteFlag = 0//是否收藏
    var direction = ""   //培养方向

    var participateFlag = 0//是否参与

}
