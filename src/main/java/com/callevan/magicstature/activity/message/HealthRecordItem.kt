/*
 * Mutable holder for one health record metric: its string fields default to empty, its list fields
 * to null, and level and fixLevel to 0, so unset values never throw.
 */
package com.callevan.magicstature.activity.message

class HealthRecordItem {
    var offset: String = ""
    var max: String = ""
    var icon: String = ""
    var unit: String = ""
    var min: String = ""
    var name: String = ""
    var value: String = ""
    var isStand:Boolean = false
    var desc:String = ""
    var key:String = ""

    /**
     * 当前等级
     */
    var level:Int = 0

    /**
     * 正确等级
     */
    var fixLevel:Int = 0

    /**
     * 等级说明
     */
    var levelNames:List<String>? = null

    /**
     * 心情推荐
     */
    var moods:List<String>? = null

    /**
     * 进度百分比
     */
    var bar:List<String>? = null

    /**
     * 等级边界说明
     */
    var boundaries:List<String>? = null
}
