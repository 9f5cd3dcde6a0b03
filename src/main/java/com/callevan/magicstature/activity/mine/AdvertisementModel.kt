/*
 * Holds the top and central advertisement lists, both empty by default.
 */
package com.callevan.magicstature.activity.mine

class AdvertisementModel {
    var topAdvertising: ArrayList<TopAdvert> = ArrayList()
    var centralAdvertising: ArrayList<TopAdvert> = ArrayList()
}
