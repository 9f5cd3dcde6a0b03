/*
 * Manager profile fields; strings default to empty and the photo count to zero.
 */
package com.callevan.magicstature.activity.mine

class MineManagerModel {
    var dailyPhotoNum = 0
    var phone = ""
    var introduction = ""
    var name = ""
    var avatar = ""
}
