package com.callevan.magicstature.activity.mine

/**
 * The answer of a help question, as HTML.
 */
class QuestionDetailModel {
    var content = ""
}
