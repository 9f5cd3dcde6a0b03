package com.callevan.magicstature.activity.workplatform

/**
 * Holds one material item. The download count is kept as text and parsed with toInt before saving.
 */
class MaterialModel {
    var id: Int = 0
    var name: String = ""
    var length: Int = 0
    var thumbnail: String = ""
    var imgUrlCompress: String = ""
    var imgUrl: String = ""
    var download: String = ""
    var urlList: MutableList<MaterialUrlListModel> = mutableListOf()
}
