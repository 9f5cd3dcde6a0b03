/*
 * Holds an activity's id, name and state code, which starts at -1.
 */
package com.callevan.magicstature.fragment.mainpage

class ActivityInfoModel {
    var id = 0
    /*
    活动状态（7不启用、0已启用、1完结、2预约取消、3已取消、4待审核、-1创建）
     */
    var activityState = -1
    var activityName = ""
}
