/*
 * Mutable holder of five integer fields, each defaulting to 0.
 */
package com.callevan.magicstature.fragment.mainpage

class EmploySignModel {
    var signDay = 0
    var isSignIn = 0
    var magicBeanNumLast = 0
    var magicBeanNum = 0
    var signInDays = 0
}
