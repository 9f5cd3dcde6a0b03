/*
 * Plain holder for one reply: id, avatar, time text, content and name.
 */
package com.callevan.magicstature.activity.workplatform

class ReplyModel {
    var id: Int = 0
    var avatar: String = ""
    var timeStr: String = ""
    var replayContent: String = ""
    var name: String = ""
}
