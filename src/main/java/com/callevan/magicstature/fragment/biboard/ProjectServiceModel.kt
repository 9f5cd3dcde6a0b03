/*
 * Holds three count strings and a detail list that starts empty rather than null.
 */
package com.callevan.magicstature.fragment.biboard

import java.util.ArrayList

class ProjectServiceModel {
    var waitNum = ""
    var alreadyNum = ""
    var cancelNum = ""
    var detailVoList: ArrayList<DetailVoList> = ArrayList()
}
