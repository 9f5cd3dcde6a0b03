/*
 * Holds the per-category comment counts that label the six filter buttons.
 */
package com.callevan.magicstature.fragment.shop

class CommentsTotalNumberModel {
    var bad = 0

    var center = 0

    var content = 0

    var good = 0

    var img = 0

    var sum = 0
}
