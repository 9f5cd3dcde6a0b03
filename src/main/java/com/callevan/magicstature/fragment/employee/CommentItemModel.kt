/*
 * Holds one evaluation record as plain mutable properties with no logic of its own; each property
 * is non-null, starting as an empty string, zero or an empty list.
 */
package com.callevan.magicstature.fragment.employee

import java.util.ArrayList

class CommentItemModel {
    var start :Int = 0
    var clientImg :String = ""
    var stewardImg :String = ""
    var evaluateTime :String = ""
    var evaluate :String = ""
    var setMealName :String = ""
    var setMealNum :String = ""
    var clientNname :String = ""
    var stewardName :String = ""
    var jobName :String = ""
    var label :ArrayList<String> = ArrayList()
    var item :String = ""
    var rate :String = ""
    var shopName :String = ""
    var shopImg :String = ""
    var img :ArrayList<String> = ArrayList()
}
