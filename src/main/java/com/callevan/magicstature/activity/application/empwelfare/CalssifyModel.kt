/*
 * Category id, display name and a selection flag.
 */
package com.callevan.magicstature.activity.application.empwelfare

//分类model
class CalssifyModel {
    var classifyId = 0
    var classifyName = ""
    var selected = false
}
