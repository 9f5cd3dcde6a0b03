/*
 * Holds comment counts per rating and their sum, all starting at zero.
 */
package com.callevan.magicstature.activity.mine

class CommentsTotalNumberModel {
    var center = 0
    var bad = 0
    var good = 0
    var sum = 0
}
