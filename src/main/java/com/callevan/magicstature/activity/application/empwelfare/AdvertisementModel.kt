/*
 * Holds two lists of TopAdvert, top and central, each starting empty rather than null.
 */
package com.callevan.magicstature.activity.application.empwelfare

import java.util.ArrayList

class AdvertisementModel {
    var topAdvertising: ArrayList<TopAdvert> = ArrayList()
    var centralAdvertising: ArrayList<TopAdvert> = ArrayList()
}
