/*
 * Plain holder of a user's counts and introduction text, each defaulting to zero or empty.
 */
package com.callevan.magicstature.fragment.mainpage

/**
 * 个人信息
 */
class UserStatisticsModel {
    var collectNum: Int = 0
    var commentNum: Int = 0
    var likeNum: Int = 0
    var myCollectNum: Int = 0
    var myListNum: Int = 0
    var myMessageNum: Int = 0
    var introduction: String = ""
}
