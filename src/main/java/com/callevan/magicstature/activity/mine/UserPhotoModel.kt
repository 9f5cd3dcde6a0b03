package com.callevan.magicstature.activity.mine

/**
 * An uploaded photo (or video with its cover). id 0 marks the local "add photo" cell that photo
 * lists keep at their end; type is the third value screens pass when they add an uploaded photo.
 */
class UserPhotoModel(var id: Int = 0, var photoUrl: String = "", var type: Int = 0) {
    var videoUrl = ""
    /** Path of the picked video on the phone, shown as the cell's cover until the upload is done. */
    var videoLocalUrl = ""
}
