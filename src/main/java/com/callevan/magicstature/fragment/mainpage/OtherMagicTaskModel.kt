/*
 * Holds three display strings for a task entry, each defaulting to empty.
 */
package com.callevan.magicstature.fragment.mainpage

class OtherMagicTaskModel() {
    var title :String=""//魔值排名
    var subTitle:String=""//第一名ID:777
    var remark:String =""//魔值增加1000
}
