/*
 * Holds one video entry from the video page response. The grid reads videoUrl, videoModel,
 * videoShapeType, videoCoverUrl and employeeName, and every field starts at 0 or an empty string.
 */
package com.callevan.magicstature.activity.trends

class CommunicationVideoModel {
    var id: Int = 0
    var employeeId: Int = 0;
    var storeId: Int = 0;
    var employeeType: Int = 0;
    var readNum: Int = 0;
    var clickLikeNum: Int = 0;
    var videoShapeType: Int = 0;
    var videoModel:Int = 0
    var employeeName: String = ""
    var avatar: String = ""
    var storeName: String = ""
    var readNumStr: String = ""
    var clickLikeNumStr: String = ""
    var text: String = ""
    var videoUrl: String = ""
    var videoCoverUrl: String = ""

}
