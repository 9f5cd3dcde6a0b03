/*
 * Holds counts by state plus a day label, type, selection flag, number and status.
 */
package com.callevan.magicstature.fragment.mainpage

class ToDoModel {
    var onGoingNum:Int = 0
    var todoNum:Int = 0
    var noStartNum:Int = 0
    var expireNum:Int = 0
    var day:String = ""
    var type:Int = 0
    var isSelected:Boolean = false
    var num:Int = 0
    var status:Int = 0
}
