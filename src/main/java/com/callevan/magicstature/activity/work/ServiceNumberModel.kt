/*
 * Mutable holder of seven integer counts, one per named service category, each defaulting to zero.
 */
package com.callevan.magicstature.activity.work

class ServiceNumberModel {
    var lost_weight: Int = 0
    var keep_health: Int = 0
    var spot_reduction: Int = 0
    var butterfly_wings: Int = 0
    var health_preservation: Int = 0
    var health_lost_weight: Int = 0
    var health_spot_reduction: Int = 0
}
