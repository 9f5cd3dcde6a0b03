/*
 * Mutable holder pairing a magicProducts and a homePages value, each created by its no-argument
 * constructor.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.activity.application.empwelfare.homePages
import com.callevan.magicstature.activity.application.empwelfare.magicProducts

class MoDouMallHomeModel {
    var magicProducts:magicProducts= magicProducts()
    var homePages:homePages=homePages()

}
