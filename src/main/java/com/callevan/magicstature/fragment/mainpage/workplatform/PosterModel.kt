/*
 * Poster with a title-display flag; reading posterPhotoUrl before assignment throws.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

class PosterModel {
    var id: Int = 0
    var titleShowFlag: Int = 0
    lateinit var posterPhotoUrl: String
}
