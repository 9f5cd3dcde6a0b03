/*
 * Mutable holder of five integer sign-in and magic bean counters, all starting at zero.
 */
package com.callevan.magicstature.fragment.mainpage

class RewardModel {
    var isSignIn: Int = 0
    var magicBeanNum: Int = 0
    var magicBeanNumLast: Int = 0
    var signDay: Int = 0
    var signInDays: Int = 0
}
