/*
 * Holds an article's id, title and image, plus atEmployee id and name.
 */
package com.callevan.magicstature.activity.trends

class MessageRelationVoModel {
    var atEmployeeId: Int = 0
    var id: Int = 0
    var articleTitle: String = ""
    var articleImg: String = ""
    var atEmployeeName: String = ""

}
