/*
 * Mutable holder of one classification's id and name, defaulting to zero and empty.
 */
package com.callevan.magicstature.fragment.mainpage

class MagicClassifyModel {
    var classifyId: Int=0 //id
    var classifyName: String=""
}
