package com.callevan.magicstature.activity.mine

/**
 * One help question in the hot list, a class or the search result.
 */
class QuestionItem {
    var id = 0
    var title = ""
}
