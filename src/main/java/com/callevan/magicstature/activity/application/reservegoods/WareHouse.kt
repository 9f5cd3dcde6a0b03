/*
 * Holds a warehouse's id and name, defaulting to 0 and an empty string.
 */
package com.callevan.magicstature.activity.application.reservegoods

class WareHouse {
    var warehouseId: Int =0
    var warehouseName: String=""
}
