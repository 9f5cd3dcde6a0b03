/*
 * Row record with title, rank and two string values defaulting to "0".
 */
package com.callevan.magicstature.fragment.mainpage

class DetailVoList {
    var title = ""
    var rank = ""
    var valueOne = "0"
    var valueTwo = "0"
}
