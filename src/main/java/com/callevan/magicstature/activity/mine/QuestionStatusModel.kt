/*
 * Plain holder for one question-answer status record: ids, a type code and a creation time.
 */
package com.callevan.magicstature.activity.mine

class QuestionStatusModel {
    var customerId = 0
    var id = 0
    var questionAnswerCustomerType = 0
    var questionAnswerId = 0
    var createTime = ""
}
