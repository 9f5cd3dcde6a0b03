/*
 * Groups the task lists and sign-in info, each null until set.
 */
package com.callevan.magicstature.fragment.mainpage

class TaskModel {
    var magicTaskList :List<MagicTaskModel>? = null
    var specialMagicTaskList:List<MagicTaskModel>? = null
    var otherMagicTaskList:List<OtherMagicTaskModel>? = null
    var employeeSignInVo:EmploySignModel? = null
}
