/*
 * Holds an app version record with Android and iOS version strings and a force-update flag.
 */
package com.callevan.magicstature.activity.mine

class VersionModel {
    var id = 0
    var title = ""
    var content = ""
    var versionAndroid = ""
    var versionIos = ""
    var downloadUrl = ""
    var forceUpdate = false
    var rolePerm = ""
}
