/*
 * Mutable data holder whose numeric fields start at 0 and whose text fields start empty.
 */
package com.callevan.magicstature.activity.mine

class ClassifyModel {
    var id: Int = 0
    var sorted: Int = 0
    var name: String = ""
    var imageUrl: String = ""
}
