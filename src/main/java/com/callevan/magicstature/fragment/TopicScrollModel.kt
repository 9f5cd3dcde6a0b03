package com.callevan.magicstature.fragment

/**
 * 话题轮播数据模型
 */
class TopicScrollModel {
    /**
     * Every field is a String that defaults to empty, counts included.
     */
    var topicId = ""
    var name = ""
    var readNum = ""
    var text = ""
    var avatar = ""
    var employeeNum = ""
    var imgUrl = ""
    var readNumTotal = ""
}
