/*
 * Plain data holder for one lesson entry. Numbers default to 0 and strings to empty, so a missing
 * value reads as zero or blank, never null.
 */
package com.callevan.magicstature.activity.workplatform

class LessonListModel {
    var id: Int = 0
    var name: String = ""
    var keyPoint: String = ""
    var playPercentage: Float = 0f
    var videoTimeStr: String = ""
    var currentLearn: Int = 0
    var videoTime: Int = 0
    var playTime: Int = 0
    var courseType: Int = 0
    var learnProgress: String = ""
    var photoUrl: String = ""
    var finishFlag: Int = 0
    var finishedRewardNum: Int = 0
    var commentRewardNum: Int = 0
    var lessonContent: String = ""
}
