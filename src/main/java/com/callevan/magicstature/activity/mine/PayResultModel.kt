/*
 * Carries an integer payment result, zero until set.
 */
package com.callevan.magicstature.activity.mine

class PayResultModel {
    var payResult = 0
}
