/*
 * Holds one appointment record as mutable properties, with every string starting empty and both
 * lists starting as empty but nullable ArrayLists.
 */
package com.callevan.magicstature.fragment.contractmanage

import java.util.ArrayList

class AppointMentList {
    var serviceState : Int = 0
    var serviceType : Int = 0
    var serviceStateStr : String = ""
    var dateStr : String = ""
    var dateTimeStr : String = ""
    /**
     * The declared type is nullable, so readers still need a null check despite the empty default.
     */
    var serverList : List<ServiceList>? = ArrayList()
    var suggest : String = ""
    var imgBefore : String = ""
    var imgAfter : String = ""
    var water : String = ""
    var weight : String = ""
    var cacation : String = ""
    var diet : String = ""
    var reactionStr : String = ""
    var product : String = ""
    var arm : String = ""
    var belly : String = ""
    var shank : String = ""
    var waist : String = ""
    var stomach : String = ""
    var thigh : String = ""
    var operatorInfo : String = ""
    var weightStationInfo : List<String>? = ArrayList()
}
