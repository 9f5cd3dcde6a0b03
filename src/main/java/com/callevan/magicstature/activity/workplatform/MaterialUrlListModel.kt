package com.callevan.magicstature.activity.workplatform

/**
 * One image of a material (MaterialModel.urlList). The poster preview reads both addresses from
 * the list's JSON: url to download, imgUrlCompress to show.
 */
class MaterialUrlListModel {
    var url: String = ""
    var imgUrlCompress: String = ""
}
