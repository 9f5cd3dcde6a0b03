/*
 * Open base model pairing a numeric photo type with its URL.
 */
package com.callevan.magicstature.activity.mine

open class CerPhotoModel {
    var photoType = 0
    var photoUrl:String = ""
}
