/*
 * Holds a photo's type code and URL, defaulting to zero and empty.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

open class CerPhotoModel {
    var photoType = 0
    var photoUrl  = ""
}
