/*
 * Holds one reply to a comment: who replied and to whom, the content, praise count, flags and time
 * strings. Numbers default to 0 and strings to empty.
 */
package com.callevan.magicstature.activity.trends

class ReplayDataModel {
    var id: Int = 0
    var commentId: Int = 0
    var replayManId: Int = 0
    var replayManName: String = ""
    var replaytManOfStoreName: String = ""
    var replayManOfStoreId: Int = 0
    var byReplayManId: Int = 0
    var byReplayManName: String = ""
    var praise: Int = 0
    var createTime: String = ""
    var replayContent: String = ""
    var avatar: String = ""
    var deleteFlag: Int = 0
    var timeStr: String = ""
    var clickLikeFlag: Int = 0
    var isMySelf: Int = 0  // 是否是自己的评论
    var userType: Int = 0
}
