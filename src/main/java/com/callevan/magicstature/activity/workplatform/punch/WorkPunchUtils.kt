/*
 * Sends an error text to the commuteTime/errorMsg endpoint as a GET parameter with no callback, so
 * its result is never checked.
 */
package com.callevan.magicstature.activity.workplatform.punch

import android.content.Context
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.Parameter

class WorkPunchUtils {

  /**
   * 如果异常，忽略即可，不应影响正常功能
   */
  fun upLoadErrorMsg( context: Context, errorMsg:String) {
    val parameter =  Parameter()
    parameter.put("errorMsg",errorMsg)
    HttpRequest.GET(context,"commuteTime/errorMsg",parameter,null)
  }

}
