/*
 * Carries values between components: a message code, image data, a date range, query ids, like and
 * click counts, an Activity and a TiktokAdapter holder. Each field defaults to zero, empty or
 * null, except dateType, which starts at 1.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.app.Activity
import com.callevan.magicstature.adapter.TiktokAdapter

class Event {
    var message: Int = 0
    var imageUrl = ""//图片url
    var currentPosition: Int = 0//当前位置
    var startTime: String = ""
    var endTime: String = ""
    var dateType = 1
    var queryAreaId = 0
    var queryStoreId = 0
    var queryEmployeeId = 0
    var customerId = 0
    var imageUrls = arrayListOf<String>()
    var isdelete = 0
    var messageid = 0
    var clickLikeFlag = 0
    var clicknum = 0
    var activity: Activity? = null
    var name = ""
    var content = ""
    var num: Int = 0
    var tiktokHolder: TiktokAdapter.ViewHolder? = null
}
