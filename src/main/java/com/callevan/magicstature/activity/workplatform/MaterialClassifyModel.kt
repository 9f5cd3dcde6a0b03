package com.callevan.magicstature.activity.workplatform

/**
 * Holds one material category. A hasRed value of 1 shows a tab marker.
 */
class MaterialClassifyModel {
    var classifyId: Int = 0
    var classifyName: String = ""
    var hasRed: Int = 0
}
