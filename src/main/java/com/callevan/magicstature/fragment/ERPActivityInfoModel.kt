/*
 * Pairs an activity flag string with a list of activity images.
 */
package com.callevan.magicstature.fragment

import java.util.ArrayList

class ERPActivityInfoModel {
    var isActivity = ""     // 是否有活动
    var activityInfo: ArrayList<WelfareMallImg> = ArrayList()       // 活动图片
}
