/*
 * Holds a topic's id, name and total read count as strings.
 */
package com.callevan.magicstature.activity.trends

class TopicListModel {
    var topicId: String = ""
    var name: String = ""
    var readNumTotal: String = ""
}
