/*
 * Mutable course record with non-null defaults, holding display text, type, cover URL, counts,
 * selection state and tags for one course.
 */
package com.callevan.magicstature.fragment.mainpage

class CourseModel {
    var id = 0 // 课程id
    var name = "" // 课程名
    var subTitle = "" // 课程简介
    var isSelected = false
    var courseType = 0//课程类型
    var courseTypeStr = ""
    var photoUrl = ""//课程封面地址
    var lessonNum = 0
    var participateNum = 0
    var participateNumStr = ""
    var participateFlag = 0
    var starLevel = 0
    var magicExplain = ""
    var tagList: ArrayList<String> = ArrayList()
}
