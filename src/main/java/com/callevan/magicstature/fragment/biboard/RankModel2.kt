/*
 * Holds a name, amount and proportion, all strings defaulting to empty.
 */
package com.callevan.magicstature.fragment.biboard

class RankModel2 {
    var name = ""
    var saleMoney = "" //签约额
    var proportion = "" //占比
}
