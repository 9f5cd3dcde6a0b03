/*
 * Wraps an optional list of CerPhotoModel entries, and that list starts as null.
 */
package com.callevan.magicstature.activity.mine

import java.util.ArrayList

class TransCersModel {
    var cers: ArrayList<CerPhotoModel>? = null
}
