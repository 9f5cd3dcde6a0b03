/*
 * Holds a shared link's id, title, image, URL and page index.
 */
package com.callevan.magicstature.activity.trends

class ShareLinkModel {
    var id: String = ""
    var title: String = ""
    var photoUrl: String = ""
    var linkUrl: String = ""
    var pageIndex: String = ""
}
