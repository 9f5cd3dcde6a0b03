/*
 * Poster item held by the fragment's list. posterPhotoUrl feeds both the cell image and the image
 * viewer, and useNum is shown as text.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

class PosterListModel {
    var id: Int = 0
    var type: Int = -1
    var useNum: String = ""
    var videoModel: Int = -1
    var posterPhotoUrl: String = ""
    var shareNum: Int = 0
    var posterUrlList: ArrayList<String> = arrayListOf()
    var posterWords: String = ""
    var defaultImage: String = ""
    var name: String = ""
    var timeStr: String = ""
    var showTitles: ArrayList<String> = arrayListOf()
}
