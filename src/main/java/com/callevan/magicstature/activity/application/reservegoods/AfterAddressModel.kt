/*
 * Holds a receiver name and an address, both empty strings until set.
 */
package com.callevan.magicstature.activity.application.reservegoods

class AfterAddressModel {

    var requireAfterReceiver: String = ""
    var requireAfterAddress: String = ""
}
