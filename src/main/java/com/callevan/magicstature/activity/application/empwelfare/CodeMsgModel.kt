package com.callevan.magicstature.activity.application.empwelfare

/**
 * A check result: code tells the screen what to do (e.g. 1 shows msg as a tip, 0 on canPay shows
 * the cannot-pay dialog), msg is the text to show.
 */
class CodeMsgModel {
    var code = 0
    var msg = ""
}
