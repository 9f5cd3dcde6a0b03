/*
 * Holds available, used and frozen magic amounts, each kept as a string.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class MagicModel {
    var availableMagic: String = ""
    var usedMagic: String = ""
    var freezeMagic: String = ""
}
